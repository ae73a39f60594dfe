/*
 * Holds the express home delivery option read from JSON. Every property is nullable, so a field
 * missing from the payload arrives as null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeDeliveryExpress(
    val deliveryCharges: DeliveryCharges?,
    val deliverySlots: List<DeliveryExpressSlot>?,
    val description: Description?,
    val displayOrder: Int?,
    val defaultSelected: Boolean?,
    val type: String?,
    val nextSlotStartDtUtc: String?
)
