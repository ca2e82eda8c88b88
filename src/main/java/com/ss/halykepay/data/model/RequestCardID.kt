/*
 * Bundles a required CardIDOrder and CardId into one request object.
 */
package com.ss.halykepay.data.model

data class RequestCardID(val order: CardIDOrder, val card: CardId)
