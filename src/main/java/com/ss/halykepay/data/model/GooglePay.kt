/*
 * Groups the major and minor API versions with the payment method data.
 */
package com.ss.halykepay.data.model

data class GooglePay(
  val apiVersion: Int,
  val apiVersionMinor: Int,
  val paymentMethodData: PaymentMethodData
)
