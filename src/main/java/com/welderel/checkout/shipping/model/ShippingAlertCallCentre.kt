/*
 * Nullable flag and message controlling whether a call centre number shows.
 */
package com.welderel.checkout.shipping.model

data class ShippingAlertCallCentre(
    val shouldShowCallCentreNumber: Boolean?,
    val callCentreNumberMessage: String?
)
