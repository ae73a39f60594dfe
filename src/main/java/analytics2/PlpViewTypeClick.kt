/*
 * Analytics event with one required string field, formToSee.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class PlpViewTypeClick(
    val formToSee: String
) : AnalyticsEvent()
