/*
 * Pairs a token string with a type string; neither can be reassigned.
 */
package com.ss.halykepay.data.model

data class TokenizationData(
        val token: String,
        val type: String)
