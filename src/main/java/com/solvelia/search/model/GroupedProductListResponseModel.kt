/*
 * A search response that carries paging, facets, optional redirect and query id, and results
 * grouped by seller.
 */
package com.solvelia.search.model

data class GroupedProductListResponseModel(

    val pagination: Pagination? = null,
    val facets: List<FacetsItem> = emptyList(),
    var results: List<GroupedResult> = emptyList(),
    val redirect: String? = null,
    val queryId: String? = null,
)
