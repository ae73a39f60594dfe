package core.mobile.order.model

import uc.JsonClassMarker

/**
 * Every field is nullable, so an absent key parses to null instead of failing.
 */
@JsonClassMarker(generateAdapter = true)
data class DeliveryInfo(
    val deliveryDurationInMins: Int?
)
