/*
 * Pairs an optional sender and receiver; each defaults to null when omitted.
 */
package com.ss.halykepay.data.model

data class P2PCard(
    val sender: P2PSender? = null,
    val receiver: P2PReceiver? = null
)
