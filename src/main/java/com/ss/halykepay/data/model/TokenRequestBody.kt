/*
 * Token request data: credentials, invoice, amount, currency and terminal; only scope can be
 * reassigned after construction.
 */
package com.ss.halykepay.data.model

data class TokenRequestBody(
        val grant_type: String,
        var scope: String,
        val client_id: String,
        val client_secret: String,
        val invoiceID: String,
        val amount: Double,
        val curency: String,
        val terminal: String)
