/*
 * Has the same fields as P2POrder plus a nullable accountId, placed after id.
 */
package com.ss.halykepay.data.model

/**
 * Only foreign defaults to false; positional calls must follow this order, where accountId shifts
 * later arguments.
 */
data class P2PPhoneOrder(
    val amount: Double?,
    val currency: String?,
    val description: String?,
    val id: String?,
    val accountId: String?,
    val senderEmail: String?,
    val foreign: Boolean = false,
    val terminalId: String?,
    val backLink: String?,
    val failureBackLink: String?,
    val postLink: String?,
    val failurePostLink: String?
)
