/*
 * Holds card details together with the result fields Success, ErrCode and ErrMessage as one
 * Serializable value, stored in MasterPass.cardData.
 */
package com.ss.halykepay.data.model

import java.io.Serializable

/**
 * No property is nullable or has a default, so all 21 values must be supplied whenever an instance
 * is built.
 */
data class MasterPassCardData(
    val CardHolder: String,
    val ExpMonth: String,
    val ExpYear: String,
    val PAN: String,
    val Success: Boolean,
    val ErrCode: Int,
    val ErrMessage: String,
    val WID: String,
    val Recommendation: Int,
    val Required: Int,
    val BioCheck: Int,
    val SLI: Int,
    val AAV: Int,
    val ETID: String,
    val MITA: String,
    val RRN: String,
    val PAR: String,
    val TUR: String,
    val DEXP: String,
    val Crypto: String,
    val DPAN: String

): Serializable
