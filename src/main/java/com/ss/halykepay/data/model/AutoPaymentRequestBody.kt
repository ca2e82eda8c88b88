/*
 * Pairs a transaction ID with an Invoice.AutoPaymentFrequency value.
 */
package com.ss.halykepay.data.model

data class AutoPaymentRequestBody(
    val transactionId: String,
    val paymentFrequency: Invoice.AutoPaymentFrequency
)
