/*
 * Flags choosing which payment methods and page parts to show; every field defaults to false, so a
 * no-argument instance turns everything off.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

/**
 * byMasterPass and payerName are nullable, so readers must treat null apart from false.
 */
@Keep
data class PaymentViewSettings(
    val logo: Boolean = false,
    val additionalInfo: Boolean = false,
    val byCard: Boolean = false,
    val byHalykID: Boolean = false,
    val byPayByHBCredit: Boolean = false,
    val byApplePay: Boolean = false,
    val bySamsungPay: Boolean = false,
    val byGooglePay: Boolean = false,
    val byMasterPass: Boolean? = false,
    val byGoBonuses: Boolean = false,
    val byQR: Boolean = false,
    val userContactsByEmail: Boolean = false,
    val userContactsAll: Boolean = false,
    val attemptsInfo: Boolean = false,
    val payerName: Boolean? = false
)
