/*
 * Public profile reply with assets, a QR string and two links, all nullable.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class PublicProfileResponseBody(
    val assets: PublicProfileAssets?,
    val QR: String?,
    val homebankLink: String?,
    val onlinebankLink: String?,
)
