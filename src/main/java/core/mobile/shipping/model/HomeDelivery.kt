/*
 * Moshi model of a home delivery option, with charges, slots, description, display order, type and
 * best slot, all nullable.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeDelivery(
    val deliveryCharges: DeliveryCharges?,

    val deliverySlots: List<DeliverySlot?>?,

    val description: Description?,

    val displayOrder: Int?,
    val nextSlotStartDtUtc: String?,

    val type: String?,

    val bestAvailableSlot: BestAvailableSlot?
)
