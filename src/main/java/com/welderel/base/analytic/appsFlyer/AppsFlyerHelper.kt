/*
 * Logs an AppsFlyer event after merging the context map built by the injected helper into the
 * caller's data.
 */
package com.welderel.base.analytic.appsFlyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import java.util.HashMap

class AppsFlyerHelper(val context: Context, private val analyticsContextDataHelper: AnalyticsContextDataHelper) {
    fun sendEvent(
        eventName: String,
        pageName: String,
        pageType: String,
        appSection: String,
        data: HashMap<String, Any>
    ) {
        val contextData = analyticsContextDataHelper.getContextData(pageName, pageType, appSection, data)
        // This changes the caller's map in place. On a duplicate key, the value from the context
        // map replaces the caller's.
        data.putAll(contextData)
        AppsFlyerLib.getInstance().logEvent(context, eventName, data)
    }
}
