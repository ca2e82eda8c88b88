package com.ss.halykepay.data.model

import serialization.JsonKey

/**
 * The JSON field "id" maps onto id, while the other properties carry no JsonKey and keep their
 * Kotlin names as keys.
 */
data class TerminalDetailsResponseBody(
        @field:JsonKey("id")
        val id: String,
        val terminalId: String,
        val singleMessageScheme: Boolean,
        val shop: Shop){

    /**
     * Shop renames id, name and url to shopId, shopName and shopUrl through JsonKey, so the JSON
     * keys differ from the property names.
     */
    data class Shop(
            @field:JsonKey("id")
            val shopId: String,
            @field:JsonKey("name")
            val shopName: String,
            @field:JsonKey("url")
            val shopUrl: String,
            @field:JsonKey("merchant")
            val merchant: Merchant,
            val isCreditEnabled: Boolean?,
            val tokenExpireInSeconds: Long?){
        data class Merchant(
                @field:JsonKey("id")
                val merchantId: String,
                val tradeName: String,
                val companyName: String,
                val descriptor: String?,
                @field:JsonKey("phone")
                val merchantPhone: String,
                @field:JsonKey("merchantContacts")
                val merchantContacts: MerchantContacts){
            /**
             * The property merchantEmail is read from the JSON key "name", not from an email key.
             */
            data class MerchantContacts(
                    @field:JsonKey("name")
                    val merchantEmail: String)
        }
    }
}
