/*
 * Wraps an optional Pagination for store pickup, read from the JSON key pagination.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationStorePickup(
    val pagination: Pagination?,
)
