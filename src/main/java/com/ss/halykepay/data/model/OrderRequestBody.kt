/*
 * Groups shop, order, terminal and credit-condition IDs with an amount; none may be null.
 */
package com.ss.halykepay.data.model

data class OrderRequestBody(
    val shopId: String,
    val amount: Double,
    val orderId: String,
    val creditConditionId: String,
    val terminalId: String
)
