package com.zalbetia.dxa.buildercommon

import android.app.Activity
import android.view.View
import kotlinx.coroutines.Job
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.internal.models.Screen
import kotlin.jvm.internal.Ref

/**
 * Implementation to be use as lambda function to stop the tracking for a compose.
 *
 * @property trackComposablesJob Job reference to cancel.
 * @property impl Instance of the ZalbetiaDXA builder.
 * @property view Parent view of the composable to be tracked.
 */
internal class StopComposeTracking(
    private val trackComposablesJob: Ref.ObjectRef<Job?>,
    private val impl: ZalbetiaDXAImpl,
    private val view: View
) : () -> Unit {
    /**
     * Cancels the job and stops screen tracking.
     */
    override fun invoke() {
        // Cancel the job that tracks the composable screens.
        trackComposablesJob.element?.cancel(null)
        // Tries to get the current activity.
        impl.activityProvider.currentActivity?.let { currentActivity: Activity ->
            // Disable touches for the main composable screen.
            impl.activityScreenTracking.disableTouches(currentActivity, Screen.mainComposable)

            // End the composable screen tracking.
            impl.composableScreenTracking.end(
                activity = currentActivity,
                view = view,
                endTime = System.currentTimeMillis()
            )
        }
    }
}
