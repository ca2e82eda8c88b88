/*
 * Nullable card expiry year and month strings, plus PIN attempt counters.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class ExpirationDates(
  val expYear: String?,
  val expMonth: String?,
  val maxPinAttempts: Int?,
  val pinAttempts: Int?,
)
