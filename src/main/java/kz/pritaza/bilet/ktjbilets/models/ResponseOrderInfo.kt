/*
 * Gson model of an order's payment details: invoice id and alternate value, amount, currency,
 * language, description, and a post and back link for both success and failure.
 */
package kz.pritaza.bilet.ktjbilets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseOrderInfo(
    @Expose
    @SerializedName("invoiceId")
    val invoiceId: Long,
    @Expose
    @SerializedName("invoiceAlt")
    val invoiceAlt: String,
    @Expose
    @SerializedName("amount")
    val amount: Int,
    @Expose
    @SerializedName("postLink")
    val postLink: String,
    @Expose
    @SerializedName("backLink")
    val backLink: String,
    @Expose
    @SerializedName("failurePostLink")
    val failurePostLink: String,
    @Expose
    @SerializedName("failureBackLink")
    val failureBackLink: String,
    @Expose
    @SerializedName("currency")
    val currency: String,
    @Expose
    @SerializedName("language")
    val language: String,
    @Expose
    @SerializedName("description")
    val description: String,
)
