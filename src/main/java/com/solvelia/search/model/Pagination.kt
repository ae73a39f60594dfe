package com.solvelia.search.model

import mb.b

/**
 * totalProducts and page default to 0; totalPages and pageSize stay null when omitted.
 */
data class Pagination(
    @field:b("totalProducts")
    val totalProducts: Int = 0,

    @field:b("totalPages")
    val totalPages: Int? = null,

    @field:b("pageSize")
    val pageSize: Int? = null,

    @field:b("page")
    val page: Int = 0
)
