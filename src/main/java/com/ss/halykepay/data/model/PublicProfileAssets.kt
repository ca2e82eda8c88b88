/*
 * Holds a shop's public profile: name, contacts, language, logo data and nested payment and P2P
 * view settings, plus Humo and Uzcard flags that default to false.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

/**
 * color_scheme starts as _color_scheme; while its field is null, each read builds a new default
 * ColorScheme instance, and assigning null brings the fallback back.
 */
@Keep
data class PublicProfileAssets(
    val shop_name: String?,
    val logo_url: String?,
    val lang: String?,
    val email: String?,
    val phone: String?,
    val _color_scheme: ColorScheme?,
    val logo: String?,
    val logo_file_name: String?,
    val payment_view_settings: PaymentViewSettings?,
    val p2p_view_settings: P2PViewSettings?,
    val payment_system_humo: Boolean = false,
    val payment_system_uzcard: Boolean = false,
) {
    // Falls back to the default colour scheme when none is set
    var color_scheme: ColorScheme? = _color_scheme
        get() = field ?: ColorScheme(
            "{\"color1\":\"#FFFFFF\",\"color2\":\"#FFFFFF\",\"gradient\":\"#FFFFFF\"}",
            "{\"color1\":\"#05B9A6\",\"color2\":\"#05B9A6\",\"gradient\":\"#05B9A6\"}",
            "#00A8FF",
            "#6E7082",
            "#FFFFFF"
        )
}
