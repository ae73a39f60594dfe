/*
 * After a fixed three-second wait, it removes the shared error overlay from the activity's content
 * frame, if one is set, and then cancels and clears the shared job held in ErrorDialogs.
 */
package app.alert2

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.ui5.ErrorDialogs
import kotlinx.coroutines.delay

class OverlayDismissJob(private val activity: Activity) {

    suspend fun run() {
        // delay is cancellable, so cancelling the calling coroutine during these three seconds
        // skips all of the cleanup below.
        delay(3_000L)

        val overlay = ErrorDialogs.overlayView
        if (overlay != null) {
            val content = activity.findViewById<View>(android.R.id.content)
            (content as? FrameLayout)?.removeView(overlay)
            ErrorDialogs.overlayView = null
        }

        ErrorDialogs.job?.cancel()
        ErrorDialogs.job = null
    }
}
