/*
 * Holds expiry month and year as nullable strings, not numbers.
 */
package com.ss.halykepay.data.model

data class P2PExpire(
    val month: String?,
    val year: String?
)
