/*
 * Pairs a non-null numeric error code with a message.
 */
package com.ss.halykepay.data.model

data class ErrorResponseBody(
  val code: Int,
  val message: String
)
