/*
 * Holds one limit's values; every field is nullable, so absent values stay null.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class Limit(
        val currencyLimit: String?,
        val currentAmount: Double?,
        val currentNumber: Int?,
        val endPeriod: String?,
        val limita: String?,
        val limitPeriod: Int?,
        val maxAmount: Int?,
        val maxNumber: Int?
)
