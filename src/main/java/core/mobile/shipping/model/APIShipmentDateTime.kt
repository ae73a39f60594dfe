/*
 * Holds nullable delivery slots for PM, AM, ALL_DAY and Night, and EMPTY sets all four to null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIShipmentDateTime(
    var PM: DeliverySlots?,
    var AM: DeliverySlots?,
    var ALL_DAY: DeliverySlots?,
    var Night: DeliverySlots?
) {
    companion object {
        val EMPTY = APIShipmentDateTime(null, null, null, null)
    }
}
