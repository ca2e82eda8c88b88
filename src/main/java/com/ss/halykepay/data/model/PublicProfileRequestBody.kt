/*
 * Payer email and phone plus back, failure and post links, all required non-null strings.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class PublicProfileRequestBody(
    val payerEmail: String,
    val payerPhone: String,
    val backLink: String,
    val failureLink: String,
    val postLink: String,
)
