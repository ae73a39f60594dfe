package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

/**
 * Only deliveryMethod is required. The other two default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class Filter(
    val deliveryMethod: String,
    val startFrom: String? = null,
    val storePickUpFilter: StorePickupFilter? = null
)
