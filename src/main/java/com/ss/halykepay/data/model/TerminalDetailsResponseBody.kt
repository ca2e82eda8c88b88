package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON field "id" maps onto id, while the other properties carry no SerializedName and keep their
 * Kotlin names as keys.
 */
data class TerminalDetailsResponseBody(
        @field:SerializedName("id")
        val id: String,
        val terminalId: String,
        val singleMessageScheme: Boolean,
        val shop: Shop){

    /**
     * Shop renames id, name and url to shopId, shopName and shopUrl through SerializedName, so the JSON
     * keys differ from the property names.
     */
    data class Shop(
            @field:SerializedName("id")
            val shopId: String,
            @field:SerializedName("name")
            val shopName: String,
            @field:SerializedName("url")
            val shopUrl: String,
            @field:SerializedName("merchant")
            val merchant: Merchant,
            val isCreditEnabled: Boolean?,
            val tokenExpireInSeconds: Long?){
        data class Merchant(
                @field:SerializedName("id")
                val merchantId: String,
                val tradeName: String,
                val companyName: String,
                val descriptor: String?,
                @field:SerializedName("phone")
                val merchantPhone: String,
                @field:SerializedName("merchantContacts")
                val merchantContacts: MerchantContacts){
            /**
             * The property merchantEmail is read from the JSON key "name", not from an email key.
             */
            data class MerchantContacts(
                    @field:SerializedName("name")
                    val merchantEmail: String)
        }
    }
}
