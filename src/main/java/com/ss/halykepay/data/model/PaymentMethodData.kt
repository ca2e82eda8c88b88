/*
 * Groups a method's description, type string, Info and TokenizationData records.
 */
package com.ss.halykepay.data.model

data class PaymentMethodData(
    val description: String,
    val info: Info,
    val tokenizationData: TokenizationData,
    val type: String
)
