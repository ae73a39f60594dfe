/*
 * Sealed hierarchy lets a when over reservation outcomes be exhaustive without an else branch.
 */
package com.welderel.checkout.payment.viewstate

import core.mobile.cart.model.apiresponse.Alert
import core.mobile.shipping.model.ReservedDeliveryGroup

/**
 * Reservation view states
 */
sealed class ReservationViewState {

    object ReservationSuccess : ReservationViewState()

    /**
     * Pairs the alerts with the reserved delivery groups, and either list may be empty.
     */
    data class ReservationAlert(
        val alert: List<Alert>,
        val reservedDeliveryGroup: List<ReservedDeliveryGroup>
    ) : ReservationViewState()

    data class ReservationState(
        val state: String
    ) : ReservationViewState()
}
