/*
 * Adapts the checkout module's analytics helper to an AnalyticsTracker: Firebase event logs, with
 * either a Bundle or a map payload, and action or data tracking calls are handed straight to the
 * injected tracker without changing names or payloads.
 */
package app.checkout4

import android.content.Context
import android.os.Bundle
import app.tracking.AnalyticsTracker
import com.welderel.checkout.base.analytic.ContextData
import com.welderel.checkout.base.analytic.TrackingProvider
import com.welderel.checkout.base.helper.CheckoutAnalyticsHelper
import java.util.HashMap

class AnalyticsHelperImpl(private val analyticsRepository: AnalyticsTracker) : CheckoutAnalyticsHelper {

    override fun logEventInFirebase(firebaseEventName: String, bundle: Bundle) {
        analyticsRepository.logEventInFirebase(firebaseEventName, bundle)
    }

    override fun logEventInFirebase(eventName: String, trackingData: HashMap<String, Any>) {
        analyticsRepository.logEventInFirebase(eventName, trackingData)
    }

    /**
     * Actions go through the tracker's trackData, so actions and data events share one tracking
     * path on the tracker.
     */
    override fun trackAction(actionName: String, trackingData: HashMap<String, Any>, trackingProvider: TrackingProvider) {
        analyticsRepository.trackData(actionName, trackingData, trackingProvider)
    }

    override fun trackData(
        context: Context,
        eventName: String,
        trackingData: HashMap<String, Any>,
        trackingProvider: ContextData.TrackingProvider,
        dataValue: Boolean,
        inCheckoutState: Boolean,
    ) {
        // The cast requires the given ContextData.TrackingProvider object to also be a
        // TrackingProvider; otherwise a ClassCastException is thrown here.
        analyticsRepository.trackData(eventName, trackingData, trackingProvider as TrackingProvider)
    }

    override fun trackData(eventName: String, trackingData: HashMap<String, Any>, trackingProvider: TrackingProvider) {
        analyticsRepository.trackData(eventName, trackingData, trackingProvider)
    }

    override fun trackOptInNotificationOnCloseEvent(type: String) {
    }

    override fun trackOptInNotificationOnAcceptEvent(type: String) {
    }
}
