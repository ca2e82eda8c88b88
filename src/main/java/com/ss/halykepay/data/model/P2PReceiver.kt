/*
 * Immutable receiver card and personal details; only save has a default (false), so callers must
 * pass every other field, even as null.
 */
package com.ss.halykepay.data.model

data class P2PReceiver(
    val save: Boolean = false,
    val address: String?,
    val id: String?,
    val cardCred: String?,
    val transferType: String?,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val city: String?,
    val country: String?,
    val docNumber: String?
)
