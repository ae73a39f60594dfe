/*
 * Pairs an order id with a nullable list of unspecified element type as an AnalyticsEvent.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class Order(val orderId: String, val items: List<*>?): AnalyticsEvent()
