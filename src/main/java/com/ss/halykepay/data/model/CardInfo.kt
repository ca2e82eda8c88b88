/*
 * Holds one card's details as read-only properties: identifiers and masked number, balances and
 * limits, credit and instalment figures, status text, many yes/no flags, and nested balance,
 * expiration-date and service objects. Almost every non-flag field is nullable, so callers must
 * handle missing values.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class CardInfo(
    val ownerId: String?,
    val cardMask: String?,
    val iban: String?,
    val isValid: Boolean = false,
    val currency: String?,
    val creditLimit: Int?,
    val currentBalance: String?,
    val blockedAmount: Double?,
    val cardType: String?,
    val statusDescr: String?,
    val statusDescrHB: String?,
    val contrSubtypeCode: String?,
    val isfloat64ernetTransAllow: Boolean = false,
    val isMultiCurrency: Boolean = false,
    val xlsUmi: String?,
    val minAmountCreditRepayment: Int?,
    val monthCreditRepayment: Int?,
    val instalmentPeriod: String?,
    val instalmentPayment: Int?,
    val is3D: Boolean = false,
    val isGoCredit: Boolean = false,
    val accountType: String?,
    val isCashback: Boolean = false,
    val isCredit: Boolean = false,
    val product: String?,
    val isContactless: Boolean = false,
    val blocked: Boolean = false,
    val blockStatus: String?,
    val isCorpCard: Boolean = false,
    val isDopCard: Boolean = false,
    val isSpecialCard: Boolean = false,
    val balances: List<HBBalance>?,
    val expirationDates: ExpirationDates?,
    val service: HBService?,
    val plasticStatus: String?,
    val isHalyk: Boolean = false,
    val isVirtual: Boolean = false,
    val isPrisonerCard: Boolean = false,
    val isRSCard: Boolean = false,
    val isSalout: Boolean = false,
    val isPremium: Boolean = false,
    val hasMafloat64enanceDebt: Boolean = false,
    val cardAccOpenDate: String?,
    val withdrawalFee: Boolean = false,
    val isArested: Boolean = false,
    val isWithoutPlastic: Boolean = false
)
