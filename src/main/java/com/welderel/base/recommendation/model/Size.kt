/*
 * Immutable value pairing a size with its skuId and colour; every field may be null.
 */
package com.welderel.base.recommendation.model

data class Size(
    val size: String?,
    val skuId: String?,
    val colorCode: String?,
    val colorName: String?
)
