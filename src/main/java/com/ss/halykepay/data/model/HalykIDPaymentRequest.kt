/*
 * Gathers the inputs of one payment request into a single value; no field is nullable or
 * defaulted, so callers must supply each one.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class HalykIDPaymentRequest(
    val amount: Double,
    val currency: String,
    val invoiceId: String,
    val description: String,
    val email: String,
    val phone: String,
    val backLink: String,
    val failureBackLink: String,
    val postLink: String,
    val failurePostLink: String,
    val cardSave: Boolean,
    val not3d: Boolean,
    val paymentType: String,
    val osuvoxCardId: String,
    val terminalId: String,
    val useBonus: Boolean,
)
