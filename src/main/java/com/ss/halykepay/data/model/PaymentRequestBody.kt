/*
 * Immutable payment request value; fields without defaults must be supplied, while the optional
 * links, contact and description fields default to null.
 */
package com.ss.halykepay.data.model

/**
 * Unless set, language is "rus" and useBonus and cardSave are false.
 */
data class PaymentRequestBody(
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
    val cardSave: Boolean = false
)
