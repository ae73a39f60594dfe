package com.solvelia.ui.home.calneFen.data.model.apiRequest

import androidx.annotation.Keep

/**
 * JSON body for the deprecated POST call; only type is required, and every other filter defaults
 * to null.
 */
@Deprecated("Deprecated since we're replacing POST")
@Keep
data class RecommendedProductsRequest(
    val type: String,
    val excludeOutOfStockProducts: Boolean? = null,
    val productId: String? = null,
    val excludeProducts: String? = null
)
