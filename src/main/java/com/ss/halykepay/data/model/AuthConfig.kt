/*
 * Merchant and client credentials; @Keep survives code shrinking, Serializable permits Java
 * serialization.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AuthConfig(
    val merchantID: String = "",
    val merchantName: String = "",
    val clientID: String = "",
    val clientSecret: String = ""
): Serializable
