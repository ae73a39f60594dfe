package core.mobile.order.model

import com.squareup.moshi.JsonClass

/**
 * Paging of the order list: the number of orders, the current page, its size and the page count.
 */
@JsonClass(generateAdapter = true)
data class Pagination(
    val total: Int? = null,
    val page: Int? = null,
    val pageSize: Int? = null,
    val totalPages: Int? = null,
)
