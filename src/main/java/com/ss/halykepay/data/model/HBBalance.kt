/*
 * Pairs an optional curr string with an optional Double amount.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class HBBalance(
    val curr: String?,
    val amount: Double?
)
