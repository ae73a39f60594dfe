package app.dalbelix

import android.os.Bundle
import app.repository.RepositoryHelperHolder
import app.tracking.AnalyticsSharedPayload
import app.tracking.BundleTrackingCoroutine
import com.solvelia.database.prefrences.IPrefrenceHelper
import kotlinx.coroutines.launch

/**
 * Analytics of the pre-cart (DalbeLix) flow: holds the tracker, the preferences that events read
 * the country from, and the payload shared with later events.
 */
class DalbeLixAnalyticsHelper(
    val repositoryHelperHolder: RepositoryHelperHolder,
    val preferenceHelper: IPrefrenceHelper,
    private val analyticsSharedPayload: AnalyticsSharedPayload,
) {

    /** The one payload instance that the app's events share. */
    fun getSharedPayload(): AnalyticsSharedPayload = analyticsSharedPayload

    /** Sends [bundle] as the event [eventName] in the tracker's scope and returns at once. */
    fun logEvent(bundle: Bundle, eventName: String) {
        val tracker = repositoryHelperHolder.repositoryHelper
        tracker.coroutineScope.launch {
            BundleTrackingCoroutine(tracker, eventName, bundle)()
        }
    }
}
