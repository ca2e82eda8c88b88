/*
 * Holds one card entry; every field is nullable except isHidden, which defaults to false.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class HalykBankCardsResponse(
    val aliasName: String?,
    val isHidden: Boolean = false,
    val systemAttributeId: String?,
    val cardInfo: CardInfo?,
    val limit: List<Limit>?,
    val waitings: String?,
)
