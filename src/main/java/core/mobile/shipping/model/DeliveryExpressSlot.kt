/*
 * Models one express delivery slot; every field is nullable, so a JSON object missing any key
 * still builds a slot.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryExpressSlot(
    val slotId: String?,
    val description: Description?,
    val deliveryCost: DeliveryCost?,
    val customTimeSlots: List<CustomTimeSlot>?,
    val slotDate: SlotDate?,
    val timeRange: String?,
    val detailDescription : Description?

)
