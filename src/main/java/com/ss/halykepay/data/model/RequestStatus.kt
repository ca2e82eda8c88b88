/*
 * Reports success or failure, with optional data of type T and an optional Int error message id.
 */
package com.ss.halykepay.data.model

data class RequestStatus<T>(
    val isSuccess: Boolean,
    val data: T? = null,
    val errMessageResId: Int? = null
)
