package app.tracking

import analytics.config.Constants
import android.os.Bundle
import analytics.events.EventWrapperRegistry
import kotlinx.coroutines.launch as launchTask
import com.welderel.checkout.base.analytic.TrackingProvider
import kotlinx.coroutines.CoroutineScope

class AnalyticsTracker(
    val analyticsManager: AnalyticsManager,
    val analyticsFactory: EventWrapperRegistry,
    val coroutineScope: CoroutineScope
) {

    fun track(
        actionName: String,
        trackingData: HashMap<String, Any?>,
        trackingProvider: TrackingProvider
    ) {
        coroutineScope.launchTask {
            // An empty converted map falls back to the raw trackingData, so events with no
            // conversion are still sent.
            analyticsFactory
                .convertEvent(actionName, trackingData)
                .let { convertedData ->
                    analyticsManager.track(
                        actionName,
                        convertedData.ifEmpty { trackingData },
                        // events matching one of the listed names go to every provider
                        trackingProvider.takeIf {
                            Constants.AllowedEventNames.any {
                                it.equals(actionName, ignoreCase = true)
                            }.not()
                        } ?: TrackingProvider.All,
                    )
                }

        }
    }
    // Bundles are converted and sent to Firebase only, off the caller's thread
    fun logEventInFirebase(eventName: String, bundle: Bundle) {
        coroutineScope.launchTask {
            BundleTrackingCoroutine(this@AnalyticsTracker, eventName, bundle)()
        }
    }

    // Maps are converted and sent to Firebase only, off the caller's thread
    fun logEventInFirebase(eventName: String, trackingData: HashMap<*, *>) {
        coroutineScope.launchTask {
            @Suppress("UNCHECKED_CAST")
            FirebaseTrackingCoroutine(this@AnalyticsTracker, eventName, trackingData as HashMap<String, Any?>)()
        }
    }

    // Same route as track: converted, and sent to the provider asked for
    fun trackData(eventName: String, trackingData: HashMap<*, *>, trackingProvider: TrackingProvider) {
        @Suppress("UNCHECKED_CAST")
        track(eventName, trackingData as HashMap<String, Any?>, trackingProvider)
    }
}
