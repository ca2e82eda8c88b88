@file:JvmName("MoneyFormat")

package app.pay.wallet

/**
 * The Kotlin entry to MoneyFormatKt.formatAmount, e.g. 1234567.5 gives "1 234 567.5".
 */
fun formatAmount(amount: Double): String = MoneyFormatKt.formatAmount(amount)
