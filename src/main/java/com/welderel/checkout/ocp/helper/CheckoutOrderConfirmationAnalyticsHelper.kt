/*
 * Declares tracking calls for accepting or closing a notification opt-in, keyed by type.
 */
package com.welderel.checkout.ocp.helper

interface CheckoutOrderConfirmationAnalyticsHelper {

    fun trackOptInNotificationOnAcceptEvent(type: String)

    fun trackOptInNotificationOnCloseEvent(type: String)
}
