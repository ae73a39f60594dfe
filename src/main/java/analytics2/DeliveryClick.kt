/*
 * Wraps one list of unspecified element type as an AnalyticsEvent.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class DeliveryClick(
    val items: ArrayList<*>,
): AnalyticsEvent()
