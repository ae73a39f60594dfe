package app.tracking

import com.welderel.checkout.base.analytic.TrackingProvider

// Converts the tracking data and sends the result to Firebase
class FirebaseTrackingCoroutine(
    private val tracker: AnalyticsTracker,
    private val eventName: String,
    private val trackingData: HashMap<String, Any?>
) {
    /**
     * Always routes to Firebase only. The converted map is used even when empty, unlike
     * AnalyticsTracker.track.
     */
    suspend operator fun invoke() {
        tracker.analyticsFactory.convertEvent(eventName, trackingData).let { map ->
            tracker.analyticsManager.track(eventName, map, TrackingProvider.Firebase)
        }
    }
}
