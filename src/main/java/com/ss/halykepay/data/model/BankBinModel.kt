/*
 * Bank record with its list of Long bins; only cardType is nullable.
 */
package com.ss.halykepay.data.model

data class BankBinModel(
    val id: Long,
    val name: String,
    val code: String,
    val checkCodeWord: Boolean,
    val cardType: String?,
    val bins: List<Long>
)
