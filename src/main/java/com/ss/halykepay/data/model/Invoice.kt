package com.ss.halykepay.data.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * id                   -   идентификатор инвоиса
 * amount               -   сумма инвоиса
 * currency             -   валюта инвоиса
 * accountID            -   идентификатор клиента
 * description          -   описание инвоиса
 * isRecurrent          -   признак рекуррентный платеж
 * autoPaymentFrequency -   периодичность автоплатежа
 * homebankToken        -   идентификатор карты Homebank
 * isP2P                -   признак P2P-платежа
 * isAFT                -   признак AFT (Account Funding Transaction)
 * isOCT                -   признак OCT (Original Credit Transaction)
 * cardId               -   идентификатор карты Halyk id
 * isP2PPhone           -   признак P2P по номеру телефона
 * masterPass           -   данные мастерпасс
 * language             -   язык банковской страницы
 * email                -   email клиента
 * cardSave             -   признак для возможности сохранения карты
 */
@Keep
data class Invoice(
    val id: String = "",
    val amount: Double = 0.00,
    val currency: String = "KZT",
    val backLink: String = "https://testmerchant/order/1123",
    val failureBackLink: String = "https://testmerchant/order/1123/fail",
    val postLink: String = "",
    val failurePostLink: String = "",
    val accountID: String? = null,
    val description: String? = null,
    val isRecurrent: Boolean = false,
    val autoPaymentFrequency: AutoPaymentFrequency? = null,
    val homebankToken: String? = null,
    var isP2P: Boolean = false,
    var isAFT: Boolean = false,
    var isOCT: Boolean = false,
    val cardId: CardId? = null,
    val isP2PPhone: Boolean = false,
    val masterPass: MasterPass? = null,
    val language: AutoSelectLanguage? = AutoSelectLanguage.RUS,
    val email: String? = "",
    val cardSave: Boolean? = false
) : Serializable {

    /**
     * Each constant's value is the identical uppercase string, so the frequency is passed on as
     * that text. Renaming a constant leaves the value unchanged, and changing a value alters what
     * is sent.
     */
    enum class AutoPaymentFrequency(val value: String) : Serializable {
        WEEKLY("WEEKLY"),
        MONTHLY("MONTHLY"),
        QUARTERLY("QUARTERLY");
    }

    /**
     * Each language maps to a lowercase two-letter code: RUS to "ru", KAZ to "kk", ENG to "en".
     * Invoice sets RUS as the default, and language stays nullable. Unlike AutoPaymentFrequency,
     * this enum does not declare Serializable. That declaration is not required, because Kotlin
     * enums are serializable through java.lang.Enum.
     */
    enum class AutoSelectLanguage(val value: String) {
        RUS("ru"),
        KAZ("kk"),
        ENG("en")
    }
}
