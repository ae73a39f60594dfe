/*
 * Holds the economic home-delivery option read from JSON, the five fields it shares with
 * HomeDeliveryDateTime, all nullable.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeDeliveryEconomic(
    val deliveryCharges: DeliveryCharges?,
    val deliverySlots: List<DeliverySlot>?,
    val description: Description?,
    val displayOrder: Int?,
    val type: String?
)
