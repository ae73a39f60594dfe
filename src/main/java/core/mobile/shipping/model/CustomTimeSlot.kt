/*
 * Holds one delivery time slot as read from JSON; every property is nullable and has no default.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomTimeSlot(
    val deliveryCost: DeliveryCost?,
    val description: String?,
    val slotId: String?,
    val slotType: String?,
    val timeRange: String?,
    val slotLabel: String?,
    val restrictedSlot: Boolean?,
)
