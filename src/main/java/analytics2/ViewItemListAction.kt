package analytics2

import android.os.Bundle
import timber.log.Timber

class ViewItemListAction(
    val owner: AnalyticsTracker,
    val kind: Int,
) : Function1<Bundle, Unit> {
    /**
     * Kind 0 only logs view_item_list. Any other kind also writes a debug log line after logging
     * the event.
     */
    override fun invoke(bundle: Bundle) {
        when (this.kind) {
            0 -> this.owner.firebaseAnalytics.logEvent("view_item_list", bundle)
            else -> {
                val firebaseAnalytics = this.owner.firebaseAnalytics
                firebaseAnalytics.logEvent("view_item_list", bundle)
                val logMessage = "Firebase Analytics: -> Event: view_item_list\nParams: $bundle"
                Timber.d(logMessage)
            }
        }
    }
}
