/*
 * Order details response whose money amounts are BigDecimal, so decimal values stay exact.
 */
package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class OrderDetailsResponseBody(
    @field:SerializedName("id")
    val orderId: String,
    val amount: BigDecimal,
    val shopId: String,
    val creditConditionId: String,
    val statusId: String,
    val approvedAmount: BigDecimal,
    val approvedMonthCount: Int,
    val approvedInterestRate: Int,
)
