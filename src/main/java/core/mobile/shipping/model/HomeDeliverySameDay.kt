/*
 * Describes a same-day home delivery option. All five properties are nullable and have no default
 * values.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeDeliverySameDay(
    val deliveryCharges: DeliveryCharges?,
    val deliverySlots: List<DeliverySlot>?,
    val description: Description?,
    val displayOrder: Int?,
    val type: String?
)
