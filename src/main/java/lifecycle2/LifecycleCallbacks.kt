package lifecycle2

import android.app.Activity

/**
 * The three lifecycle events that [ActivityLifecycleDispatcher] forwards: an activity resumed or
 * paused, and a memory-trim request with its level.
 */
interface LifecycleCallbacks {
    fun onActivityResumed(activity: Activity)

    fun onActivityPaused(activity: Activity)

    fun onTrimMemory(level: Int)
}
