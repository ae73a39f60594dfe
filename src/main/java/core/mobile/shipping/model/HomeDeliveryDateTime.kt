/*
 * Holds one home-delivery option with date and time choices as read from JSON; every field is
 * nullable, so any key missing from the payload reads as null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeDeliveryDateTime(
    val deliveryCharges: DeliveryCharges?,
    val deliverySlots: List<DeliverySlot>?,
    val description: Description?,
    val displayOrder: Int?,
    val defaultSelected: Boolean?,
    val type: String?,
    val nextSlotStartDtUtc: String?,
    val bestAvailableSlot: BestAvailableSlot?,
    val defaultSelectedSlot: DeliverySlot?
)
