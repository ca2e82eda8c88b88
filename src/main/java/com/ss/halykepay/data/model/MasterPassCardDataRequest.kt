/*
 * Carries a MasterPass card-data lookup's token, amount, session, currency and order id.
 */
package com.ss.halykepay.data.model

data class MasterPassCardDataRequest(
    val Token: String,
    val Amount: Int,
    val MerchantName: String,
    val Session: String,
    val CurrencyCode: String,
    val OriginalOrderId: String,
)
