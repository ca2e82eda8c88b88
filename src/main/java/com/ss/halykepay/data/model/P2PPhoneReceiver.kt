/*
 * Immutable receiver details; phone, iin and transferType may each be null.
 */
package com.ss.halykepay.data.model

data class P2PPhoneReceiver(
    val phone: String?,
    val iin: String?,
    val transferType: String?
)
