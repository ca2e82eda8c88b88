/*
 * Carries the fields of a Samsung Pay payment request: amount, currency, invoice, contact details
 * and callback links, with a nested payload holding the wallet data string.
 */
package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName

data class SamsungPaymentRequestBody(
    val amount: Double,
    val currency: String,
    val name: String,
    val сryptogram: String,
    val invoiceId: String,
    val description: String? = null,
    val accountId: String? = null,
    val email: String,
    val phone: String? = null,
    val backLink: String? = null,
    val failureBackLink: String? = null,
    val postLink: String,
    val failurePostLink: String,
    val language: String = "rus",
    val useBonus: Boolean = false,
    val cardSave: Boolean = false,
    val paymentType: PaymentType = PaymentType.SAMSUNG_PAY,
    val samsungPay: SamsungPayPayload

) {
    data class SamsungPayPayload(
        val data: String
    )

    enum class PaymentType(val value: String) {
        /**
         * Gson writes this constant as samsungPay, not SAMSUNG_PAY; value holds the same text for
         * code that needs it as a plain string.
         */
        @SerializedName("samsungPay")
        SAMSUNG_PAY("samsungPay")
    }

}
