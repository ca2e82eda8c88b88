/*
 * Billing address held as nine non-null strings, including three address lines and countryCode.
 */
package com.ss.halykepay.data.model

data class BillingAddress(
    val address1: String,
    val address2: String,
    val address3: String,
    val administrativeArea: String,
    val countryCode: String,
    val locality: String,
    val name: String,
    val postalCode: String,
    val sortingCode: String
)
