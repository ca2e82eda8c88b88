package com.ss.halykepay.data.model

// The property name starts with a Cyrillic "с" (U+0441), not a Latin "c".
data class GoBonusRequestBody(val сryptogram: String)
