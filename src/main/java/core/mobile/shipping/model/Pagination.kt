/*
 * Paging counters decoded from JSON, all nullable so that missing values decode without error.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    val total: Int?,
    val pageSize: Int?,
    val page: Int?,
    val totalPages: Int?,
)
