package core.mobile.shipping.model

import uc.q_2

/**
 * Only deliveryMethod is required. The other two default to null when absent.
 */
@q_2(generateAdapter = true)
data class Filter(
    val deliveryMethod: String,
    val startFrom: String? = null,
    val storePickUpFilter: StorePickupFilter? = null
)
