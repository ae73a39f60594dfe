package lifecycle2

import android.app.Activity

/**
 * Told by [ActivityTracker] when an activity resumes or pauses.
 */
interface ActivityListener {
    fun onActivityResumed(activity: Activity)

    fun onActivityPaused(activity: Activity)
}
