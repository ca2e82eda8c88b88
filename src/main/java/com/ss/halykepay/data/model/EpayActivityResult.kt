/*
 * Holds a payment outcome: a success flag with an optional reference, error code, message and card
 * ID, and is Serializable.
 */
package com.ss.halykepay.data.model

import java.io.Serializable

data class EpayActivityResult(
  val isSuccessful: Boolean,
  val paymentReference: String? = null,
  val errorCode: Int? = null,
  val errorMessage: String? = null,
  val cardID: String? = null
): Serializable {
  companion object {
    const val EPAY_ACTIVITY_RESULT = "result"
  }
}
