/*
 * Describes a transfer order: amount, currency, sender email, terminal and four links, mostly
 * nullable.
 */
package com.ss.halykepay.data.model

/**
 * Only foreign has a default (false); every other argument must be passed, even when null.
 */
data class P2POrder(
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
