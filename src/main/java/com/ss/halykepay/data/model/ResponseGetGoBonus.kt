/*
 * Holds a nullable goBonus Double; @Keep keeps code shrinking from removing or renaming it.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class ResponseGetGoBonus(
    val goBonus: Double?
)
