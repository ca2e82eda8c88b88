/*
 * Holds a QR payment status reply; every field but secure3D is nullable, secure3D defaults to
 * false, and fee and amount are Int values.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class PaymentQRStatusResponse(
    val qrcode: String?,
    val status: String?,
    val reference: String?,
    val cardId: String?,
    val cardType: String?,
    val cardMask: String?,
    val trType: String?,
    val secure3D: Boolean = false,
    val openwayId: String?,
    val issuer: String?,
    val issuerBankCountry: String?,
    val fee: Int?,
    val amount: Int?,
    val currency: String?,
    val paymentChannel: String?,
    val errDescription: String?,
    val retCode: String?
)
