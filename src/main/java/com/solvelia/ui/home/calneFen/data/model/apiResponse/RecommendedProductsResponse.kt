/*
 * Holds a list of Result entries together with nullable offset, limit, count and total numbers.
 */
package com.solvelia.ui.home.calneFen.data.model.apiResponse

import androidx.annotation.Keep

@Keep
data class RecommendedProductsResponse(
    val offset: Int? = null,
    val limit: Int? = null,
    val count: Int? = null,
    val total: Int? = null,
    val results: List<Result>? = null
)
