/*
 * Holds a single optional id string, which defaults to null when omitted.
 */
package com.ss.halykepay.data.model

data class ResponseGooglePay(
    val id: String? = null
)
