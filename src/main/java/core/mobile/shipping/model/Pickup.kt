/*
 * Pickup point record for JSON; every field, including the address, may be null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pickup(
    val pickupPointId: String?,
    val pickupCounterId: String?,
    val pickupPointAddress: ShippingAddress?
)
