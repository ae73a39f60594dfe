/*
 * Moshi model shaped like HomeDelivery, but its slots are DeliveryExpressSlot entries and it adds
 * a nullable defaultSelected flag.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeDeliveryDateRange(
    val deliveryCharges: DeliveryCharges?,
    val deliverySlots: List<DeliveryExpressSlot?>?,
    val description: Description?,
    val displayOrder: Int?,
    val defaultSelected: Boolean?,
    val type: String?,
    val nextSlotStartDtUtc: String?,
    val bestAvailableSlot: BestAvailableSlot?
)
