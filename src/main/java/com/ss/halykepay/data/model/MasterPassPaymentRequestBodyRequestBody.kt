/*
 * Describes a MasterPass payment request body, with amount, currency, cryptogram and invoice at
 * top level and the MasterPass token and session nested in MasterPassPayload. Defaults cover
 * language, bonus use, card saving and payment type, so callers must supply only the remaining
 * fields.
 */
package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName

data class MasterPassPaymentRequestBodyRequestBody(
    val amount: Double,
    val currency: String,
    val name: String,
    // The first letter is a Cyrillic "с" (U+0441); this spelling is the serialized field name.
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
    val paymentType: PaymentType = PaymentType.MASTER_PASS,
    val masterpass: MasterPassPayload,
) {
    enum class PaymentType(val value: String) {
        /**
         * Gson writes this constant as "masterPass" rather than its Kotlin name.
         */
        @SerializedName("masterPass")
        MASTER_PASS("masterPass"),
    }

    /**
     * Sent as the outer body's masterpass property, and MasterPassAction defaults to null.
     */
    data class MasterPassPayload(
        val token: String,
        val merchantName: String,
        val session: String,
        val isClientParticipation: Boolean,
        val isVisible: Boolean,
        val MasterPassAction: MasterPassAction ? = null,
    )
}
