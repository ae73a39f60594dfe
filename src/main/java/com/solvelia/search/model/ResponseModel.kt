/*
 * Holds one search response; lists default to empty, the other fields to null or false.
 */
package com.solvelia.search.model

data class ResponseModel(
    val pagination: Pagination? = null,
    val facets: List<FacetsItem> = listOf(),
    val results: List<Result> = listOf(),
    val redirect: String? = null,
    val queryId: String? = null,
    val suggestions: Suggestions? = null,
    val vectorSearchApplied: Boolean = false
)
