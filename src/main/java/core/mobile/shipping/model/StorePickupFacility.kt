/*
 * Pickup facility record whose four string fields are all required, never null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorePickupFacility(
    val facilityId: String,
    val type: String,
    val operator: String,
    val name: String
)
