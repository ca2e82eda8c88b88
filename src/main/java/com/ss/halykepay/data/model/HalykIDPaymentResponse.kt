package com.ss.halykepay.data.model

import androidx.annotation.Keep

/**
 * id -	Идентификатор созданного платежа	String
 * accountId -	ИД аккаунта в процессинге	String
 * amount -	Сумма платежа	Double
 * amountBonus -	Сумма бонусов	Double
 * currency -	Валюта	String
 * description -	Описание платежа	String
 * email -	Адрес эл.почты пользователя	String
 * invoiceID -	Индивидуальный номер транзакции пользователя	String
 * language -	Язык платежной транзакции	String
 * phone -	Телефон	String
 * reference -	Идентификатор операции	String
 * intReference -	Внутренний ИД транзакции	String
 * cardID -	ИД карты	String
 * fee -	Комиссия	Double
 */
@Keep
data class HalykIDPaymentResponse(
	val id: String?,
	val accountId: String?,
	val amount: Double?,
	val amountBonus: Double?,
	val currency: String?,
	val description: String?,
	val email: String?,
	val invoiceID: String?,
	val language: String?,
	val phone: String?,
	val reference: String?,
	val intReference: String?,
	val cardID: String?,
	val fee: Double?
)
