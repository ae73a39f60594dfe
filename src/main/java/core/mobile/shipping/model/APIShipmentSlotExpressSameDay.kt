/*
 * Holds express and same-day delivery slots. ninetyMin maps to the JSON key "90min", and EMPTY
 * uses DeliverySlots.EMPTY rather than null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIShipmentSlotExpressSameDay(
    @Json(name = "90min")
    var ninetyMin: DeliverySlots?,
    var EX: DeliverySlots?,
    var SD: DeliverySlots?
) {
    companion object {
        val EMPTY = APIShipmentSlotExpressSameDay(DeliverySlots.EMPTY, DeliverySlots.EMPTY, DeliverySlots.EMPTY)
    }
}
