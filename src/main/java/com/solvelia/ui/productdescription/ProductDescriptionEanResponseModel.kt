/*
 * Holds an EAN search result: pagination plus a nullable list of results that is null by default.
 */
package com.solvelia.ui.productdescription

import com.solvelia.search.model.Pagination

data class ProductDescriptionEanResponseModel(
    val pagination: Pagination,
    val results: List<ProductDescriptionResponse>? = null
)
