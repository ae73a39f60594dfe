/*
 * Holds a delivery's status flags for Moshi's generated adapter; every field is nullable, so a
 * missing JSON key becomes null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryStatus(
    val currentStatus: String?,
    val isBroken: Boolean?,
    val isCanceled: Boolean?,
    val isDelayed: Boolean?,
    val isDelivered: Boolean?,
    val isInvoiced: Boolean?,
    val isReadyToPickup: Boolean?,
    val isReserved: Boolean?,
    val isShipped: Boolean?,
    val reschedule: Reschedule?
)
