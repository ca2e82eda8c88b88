package com.ss.halykepay.data.model

import androidx.annotation.Keep

/**
 * Theme color palette.
 *
 * The underscore-prefixed values keep what was passed to the constructor; the public
 * properties start from the same values and fall back to defaults when missing.
 */
@Keep
data class ColorScheme(
    var _bg: String?,
    var _card_bg: String?,
    var _buttons: String?,
    var _text: String?,
    var _card_text: String?
) {
    /**
     * Values shorter than 8 characters, empty or null fall back to a white JSON gradient, so the
     * getter never returns null.
     */
    var bg: String? = _bg
        get() = field.takeIf { !it.isNullOrEmpty() && it.length >= 8 } ?: "{\"color1\":\"#FFFFFF\",\"color2\":\"#FFFFFF\",\"gradient\":\"#FFFFFF\"}"
    var card_bg: String? = _card_bg
        get() = field.takeIf { !it.isNullOrEmpty() && it.length >= 8 } ?: "{\"color1\":\"#05B9A6\",\"color2\":\"#05B9A6\",\"gradient\":\"#05B9A6\"}"
    /**
     * Only null falls back here; an empty string is returned as is, unlike the length check on bg
     * and card_bg.
     */
    var buttons: String? = _buttons
        get() = field ?: "#00A8FF"
    var text: String? = _text
        get() = field ?: "#6E7082"
    var card_text: String? = _card_text
        get() = field ?: "#FFFFFF"
}
