/*
 * Carries a payment option and a non-null list of unspecified element type as an AnalyticsEvent.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class PaymentClick(
    val paymentOption: String,
    val items: List<*>
): AnalyticsEvent()
