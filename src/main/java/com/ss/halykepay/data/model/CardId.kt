/*
 * Pairs optional sender and receiver card details; both default to null.
 */
package com.ss.halykepay.data.model

import java.io.Serializable

data class CardId(
    val sender: CardIDSender? = null,
    val receiver: CardIDReceiver? = null
) : Serializable
