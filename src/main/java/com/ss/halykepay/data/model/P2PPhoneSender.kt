/*
 * Immutable sender card details; save defaults to false, and each other field is nullable with no
 * default, so callers must pass it.
 */
package com.ss.halykepay.data.model

data class P2PPhoneSender(
    val save: Boolean = false,
    val address: String?,
    val cvc: String?,
    val id: String?,
    val expire: P2PPhoneExpire?,
    val name: String?,
    val cardCred: String?,
    val transferType: String?
)
