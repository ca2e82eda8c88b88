/*
 * Flat response fields; dates and frequency stay plain strings, unlike the request's typed
 * frequency, and amount is a Double.
 */
package com.ss.halykepay.data.model

data class AutoPaymentResponseBody(
    val createdDate: String,
    val paymentFrequency: String,
    val lastPaymentDate: String,
    val clientId: String,
    val invoiceId: String,
    val amount: Double,
    val currency: String,
    val reference: String
)
