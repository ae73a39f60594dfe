/*
 * Analytics event pairing a nullable filter key with a nullable filter value.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class PlpFilterClick(
    val filterKey: String?,
    val filterValue: String?
) : AnalyticsEvent()
