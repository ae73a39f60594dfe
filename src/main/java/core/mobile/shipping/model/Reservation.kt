/*
 * Holds one delivery-slot reservation as Moshi reads it from JSON. Every property is nullable, so
 * any key missing from the payload leaves that property null.
 */
package core.mobile.shipping.model

import core.mobile.cart.model.apiresponse.ApiAlertItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reservation(
    val deliveryGroupId: String?,
    val description: String?,
    val slotDate: SlotDate?,
    val deliveryMethod: String?,
    val slotId: String?,
    val status: String?,
    val reservationId: String?,
    val reservationCreatedAt: String?,
    val reservationExpiresAt: String?,
    val reservationAlerts: List<ApiAlertItem>?,
    val confirmationCreatedAt: String?
)
