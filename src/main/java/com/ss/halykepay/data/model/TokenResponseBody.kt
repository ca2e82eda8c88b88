/*
 * Token response values: access token, its expires_in lifetime, scope and token type.
 */
package com.ss.halykepay.data.model

data class TokenResponseBody(
        val access_token: String,
        val expires_in: Int,
        val scope: String,
        val token_type: String)
