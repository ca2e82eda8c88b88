/*
 * Pairs a payment method type with an Int resource id and a mutable selection flag that starts
 * false.
 */
package com.ss.halykepay.data.model

data class PaymentMethod(
    val type: Type,
    val resId: Int,
    var isSelected: Boolean = false
) {
    /**
     * Each constant carries a fixed string value that differs from its name, e.g. M_VISA holds
     * "mVISA".
     */
    enum class Type(val value: String) {
        DEFAULT(value = "default"),
        HOMEBANK(value = "homebank"),
        M_VISA(value = "mVISA"),
        SAMSUNG_PAY(value = "samsung_pay"),
        INSTALLMENT_PAY(value = "installment_pay"),
        QR(value = "qr"),
        HALYK_ID(value = "halyk_id"),
        P2P(value = "p2p"),
        AFT(value = "aft"),
        OCT(value = "oct"),
        GOOGLE_PAY(value = "google_pay")
    }
}
