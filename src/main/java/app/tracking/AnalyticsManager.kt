/*
 * Routes one tracking event to the providers chosen by TrackingProvider: Firebase, Adobe Edge, or
 * both, each through the same EventTracker with the same name and data.
 */
package app.tracking

import com.welderel.checkout.base.analytic.TrackingProvider

class AnalyticsManager(
    val firebaseAnalyticsHelper: EventTracker,
    ) {
    fun track(eventName: String, trackingData: HashMap<String, Any?>, trackingProvider: TrackingProvider) {

        when(trackingProvider)
        {
            TrackingProvider.Firebase -> firebaseAnalyticsHelper.sendFirebaseEvent(eventName, trackingData)
            TrackingProvider.AdobeEdge -> firebaseAnalyticsHelper.sendEdgeEvent(eventName, trackingData)
            TrackingProvider.All -> {
                firebaseAnalyticsHelper.sendFirebaseEvent(eventName, trackingData)
                firebaseAnalyticsHelper.sendEdgeEvent(eventName, trackingData)
            }
            else -> {
                firebaseAnalyticsHelper.sendFirebaseEvent(eventName, trackingData)
            }
        }
    }
}
