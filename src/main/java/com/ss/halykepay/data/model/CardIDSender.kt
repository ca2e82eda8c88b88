/*
 * Serializable sender card details; unlike the receiver's, transferType here is non-null and
 * defaults to "TYPECARDID".
 */
package com.ss.halykepay.data.model

import java.io.Serializable

data class CardIDSender(
    val save: Boolean = false,
    val cardCred: String? = null,
    val cardNumber: String? = null,
    val cardHolder: String? = null,
    val transferType: String = "TYPECARDID"
) : Serializable
