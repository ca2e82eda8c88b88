/*
 * Holds the nullable values that GooglePayRequest carries in its sms property.
 */
package com.ss.halykepay.data.model

data class GooglePaySms(
    val ID: String?,
    val phone: String?,
    val externalID: String?,
    val metaInfo: String?,
    val expirationDate: String?
)
