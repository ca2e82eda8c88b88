package com.ss.halykepay.data.model

import B4.SerializedName

/**
 * Property names differ from the keys they map to: id becomes statusId, name becomes statusType.
 */
internal data class StatusResponseBody(
    @SerializedName("id") val statusId: String,
    @SerializedName("name") val statusType: String,
)
