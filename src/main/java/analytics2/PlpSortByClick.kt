/*
 * Analytics event holding a required sort key and sort order string.
 */
package analytics2

import app.ui5.AnalyticsEvent

data class PlpSortByClick(val sortByKey: String, val sortByOrder: String) :
    AnalyticsEvent()
