/*
 * Moshi-mapped delivery slot; every field is nullable, so absent JSON keys come through as null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeSlot(
    val slotId: String?,
    val slotType: String?,
    val slotLabel: String?,
    val timeRange: String?,
    val deliveryCost: DeliveryCost?,
    val description: String?,
    val slotDate: SlotDate?,
    val quickStorePickupNode: Boolean?
)
