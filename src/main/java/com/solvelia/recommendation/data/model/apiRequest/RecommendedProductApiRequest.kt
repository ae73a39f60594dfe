/*
 * Request body for recommended products; only type is required, while the other filters default to
 * null.
 */
package com.solvelia.recommendation.data.model.apiRequest

import androidx.annotation.Keep

@Keep
data class RecommendedProductApiRequest(
    val type: String,

    val excludeOutOfStockProducts: Boolean? = null,
    val productId: String? = null,

    val excludeProducts: List<String>? = null
)
