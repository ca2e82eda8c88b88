package com.ss.halykepay.data.model

/**
 * Card information: card details and card network.
 */
data class Info(val cardDetails: String, val cardNetwork: String)
