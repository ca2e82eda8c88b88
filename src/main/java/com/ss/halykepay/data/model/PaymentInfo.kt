/*
 * Card and payer details for one payment; bonus use and card saving default off.
 */
package com.ss.halykepay.data.model

data class PaymentInfo(
    var hpan: String,
    val expDate: String,
    val cvc: String,
    val email: String,
    val name: String,
    val useGoBonus: Boolean = false,
    val cardSave: Boolean = false
)
