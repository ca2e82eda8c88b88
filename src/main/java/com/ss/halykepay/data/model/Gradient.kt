/*
 * Holds two color strings and a gradient string as one value.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class Gradient(val color1: String, val color2: String, val gradient: String)
