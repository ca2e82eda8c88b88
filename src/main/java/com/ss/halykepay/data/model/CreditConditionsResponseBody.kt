/*
 * Credit conditions for a shop; Gson fills creditConditionsId from the JSON key "id", and the
 * other fields by their own names.
 */
package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName

data class CreditConditionsResponseBody(
    @field:SerializedName("id")
    val creditConditionsId: String,
    val shopId: String,
    val monthCount: Int,
    val interestRate: Double
)
