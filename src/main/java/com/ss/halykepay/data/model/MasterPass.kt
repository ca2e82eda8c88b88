/*
 * Bundles a token, merchant name, session, two flags, an action and optional card data into one
 * Serializable object.
 */
package com.ss.halykepay.data.model

import java.io.Serializable

/**
 * Only cardData is mutable and defaults to null, so it can be set after construction.
 */
data class MasterPass(
        var cardData: MasterPassCardData? = null,
        val token: String,
        val merchantName: String,
        val session: String,
        val isClientParticipation: Boolean,
        val isVisible: Boolean,
        val MasterPassAction: MasterPassAction

) : Serializable
