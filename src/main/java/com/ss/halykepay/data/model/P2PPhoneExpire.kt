/*
 * Holds expiry month and year as nullable strings, same shape as P2PExpire.
 */
package com.ss.halykepay.data.model

data class P2PPhoneExpire(
    val month: String?,
    val year: String?
)
