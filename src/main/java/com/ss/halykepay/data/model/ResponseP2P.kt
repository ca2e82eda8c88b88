/*
 * Describes a P2P transfer reply: id, amount, fee, currency and order references, plus the sender
 * and receiver card id, PAN, type and transfer type. All nineteen fields are nullable with no
 * defaults, so each must be passed, even as null.
 */
package com.ss.halykepay.data.model

data class ResponseP2P(
    val id: String?,
    val amount: Double?,
    val fee: Double?,
    val accountID: String?,
    val currency: String?,
    val email: String?,
    val description: String?,
    val reference: String?,
    val orderID: String?,
    val senderCardID: String?,
    val senderCardPAN: String?,
    val senderCardType: String?,
    val senderTransferType: String?,
    val receiverCardID: String?,
    val receiverCardPAN: String?,
    val receiverCardType: String?,
    val receiverTransferType: String?,
    val intReference: String?,
    val terminalID: String?,
)
