/*
 * Wraps one list of unspecified element type as an AnalyticsEvent.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class FavoriteList(
    val favoriteList: ArrayList<*>,
): AnalyticsEvent()
