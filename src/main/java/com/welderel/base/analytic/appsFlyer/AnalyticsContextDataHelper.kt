/*
 * Declares a single call that turns page name, page type, app section and extra tracking data into
 * a map of context values for analytics events.
 */
package com.welderel.base.analytic.appsFlyer

import java.util.HashMap

interface AnalyticsContextDataHelper {
    fun getContextData(
        pageName: String,
        pageType: String,
        appSection: String,
        otherTrackingData: HashMap<String, Any>
    ): HashMap<String, Any>
}
