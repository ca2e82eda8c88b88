/*
 * Plain holder of an order's amount, currency, terminal and links; every field except foreign may
 * be null.
 */
package com.ss.halykepay.data.model

data class CardIDOrder(
    val amount: Double?,
    val currency: String?,
    val description: String?,
    val id: String?,
    val senderEmail: String?,
    val foreign: Boolean = false,
    val terminalId: String?,
    val backLink: String?,
    val failureBackLink: String?,
    val postLink: String?,
    val failurePostLink: String?
)
