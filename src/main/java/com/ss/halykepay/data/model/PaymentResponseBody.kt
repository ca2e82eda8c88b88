/*
 * Holds a payment result read from JSON by Gson, including amounts, identifiers, sender and
 * receiver card details, and an optional nested 3-D Secure block.
 */
package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only reference is declared var, so it alone can be reassigned after parsing.
 */
data class PaymentResponseBody(
    val id: String,

    val amount: Double,

    val currency: String,

    val invoiceID: String,

    val accountID: String,

    val phone: String?,

    val email: String,

    val description: String?,

    var reference: String?,

    val language: String?,

    @SerializedName("secure3D")
    val secure3D: Secure3D?,

    val cardID: String?,

    val intReference: String?,

    val fee: Double?,

    val orderID: String?,

    val senderCardID: String?,

    val senderCardPAN: String?,

    val senderCardType: String?,

    val senderTransferType: String?,

    val receiverCardID: String?,

    val receiverCardPAN: String?,

    val receiverCardType: String?,

    val receiverTransferType: String?,

    val terminalID: String?
) {
    /**
     * Gson fills this when the response has a secure3D object; each SerializedName fixes the JSON
     * key, so the property MD is read from the key md.
     */
    data class Secure3D(
        @SerializedName("paReq")
        val paReq: String,

        @SerializedName("md")
        val MD: String,

        @SerializedName("termURL")
        val termURL: String?,

        @SerializedName("action")
        val action: String
    )
}
