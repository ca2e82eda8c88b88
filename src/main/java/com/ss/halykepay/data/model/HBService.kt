/*
 * Groups three nullable strings, branch, branchClient and finInstitute, as one value.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class HBService(
    val branch: String?,
    val branchClient: String?,
    val finInstitute: String?,
)
