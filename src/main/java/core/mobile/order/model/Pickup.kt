/*
 * Pairs an optional pickup point address with an optional pickup point identifier.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Pickup(
    val pickupPointAddress: PickupPointAddress?,
    val pickupPointId: String?,
)
