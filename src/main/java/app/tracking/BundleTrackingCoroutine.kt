package app.tracking

import android.os.Bundle
import com.welderel.checkout.base.analytic.TrackingProvider

// Converts the Bundle data and sends the result to Firebase
class BundleTrackingCoroutine(
    private val tracker: AnalyticsTracker,
    private val eventName: String,
    private val bundle: Bundle
) {
    /**
     * The Bundle goes through convertEvent, not BundleConverter, and the result is tracked on
     * Firebase only.
     */
    suspend operator fun invoke() {
        tracker.analyticsFactory.convertEvent(eventName, bundle).let { map ->
            tracker.analyticsManager.track(eventName, map, TrackingProvider.Firebase)
        }
    }
}
