/*
 * Declares one call that sends a named analytics event with a data map. By default the event goes
 * to the All provider and the event name is passed along.
 */
package com.welderel.checkout.base.helper

import android.content.Context
import com.welderel.checkout.base.analytic.ContextData
import java.util.HashMap

interface CheckoutCommonAnalyticsHelper {
    fun trackData(
        context: Context,
        eventName: String,
        trackingData: HashMap<String, Any>,
        trackingProvider: ContextData.TrackingProvider = ContextData.TrackingProvider.All,
        shouldPassEventName: Boolean = true,
        isDyCarousal: Boolean = false,
    )
}
