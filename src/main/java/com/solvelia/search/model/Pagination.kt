/*
 * Paging state for search results, read from JSON by Gson.
 */
package com.solvelia.search.model

import com.google.gson.annotations.SerializedName

/**
 * totalPages and pageSize may be null, and the other two fields default to zero.
 */
data class Pagination(
    @field:SerializedName("totalProducts")
    val totalProducts: Int = 0,

    @field:SerializedName("totalPages")
    val totalPages: Int? = null,

    @field:SerializedName("pageSize")
    val pageSize: Int? = null,

    @field:SerializedName("page")
    val page: Int = 0
)
