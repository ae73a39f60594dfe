/*
 * Pairs a delivery group id with its store pickup paging data, and both are nullable.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationDeliveryGroup(
    val deliveryGroupId: String?,
    val storePickUp: PaginationStorePickup?,
)
