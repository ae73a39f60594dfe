/*
 * Describes one express same-day delivery option read from JSON; every property is nullable, so
 * absent keys are allowed.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressSameDayDelivery(
    val deliveryCharges: DeliveryCharges?,
    val deliverySlots: List<DeliveryExpressSlot>?,
    val description: Description?,
    val displayOrder: Int?,
    val defaultSelected: Boolean?,
    val type: String?,
    val nextSlotStartDtUtc: String?,
    val bestAvailableSlot: BestAvailableSlot?,
)
