/*
 * Holds one reserved delivery group: its id, description, delivery window, slot, status,
 * reservation id and its creation and expiry times, and alerts. Every date and time is kept as a
 * plain string, and none is parsed here.
 */
package core.mobile.shipping.model

import core.mobile.cart.model.apiresponse.Alert

data class ReservedDeliveryGroup(
    val deliveryGroupId: String,
    val deliveryGroupDescription: String,
    val fromDateDelivery: String,
    val toDateDelivery: String,
    val deliveryMethodInfo: String?,
    val slotId: String,
    val status: String,
    val reservationId: String,
    val reservationCreatedAt: String,
    val reservationExpiresAt: String,
    val alerts: List<Alert>
) {
    companion object {
        /**
         * One shared instance with every string field empty, including the nullable
         * deliveryMethodInfo, and no alerts.
         */
        val EMPTY = ReservedDeliveryGroup(
            deliveryGroupId = "",
            deliveryGroupDescription = "",
            fromDateDelivery = "",
            deliveryMethodInfo = "",
            slotId = "",
            status = "",
            reservationId = "",
            reservationCreatedAt = "",
            reservationExpiresAt = "",
            toDateDelivery = "",
            alerts = emptyList()
        )
    }
}
