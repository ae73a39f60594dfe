/*
 * Carries a checkout's total price, currency and three lists of unspecified element type as an
 * AnalyticsEvent.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class BeginCheckout(
    val totalPrice: Double,
    val productIds: ArrayList<*>,
    val productCategories: ArrayList<*>,
    val quantities: ArrayList<*>,
    val currency: String): AnalyticsEvent()
