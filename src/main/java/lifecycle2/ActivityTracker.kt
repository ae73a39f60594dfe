/*
 * Remembers the most recently resumed activity and forwards resume and pause events to the
 * ActivityListener list.
 */
package lifecycle2

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityTracker : LifecycleCallbacks {
    /**
     * The weak reference does not keep a finished activity from being collected, so readers must
     * handle a null get().
     */
    @JvmField
    @Volatile
    var currentActivity: WeakReference<Activity>? = null

    @JvmField
    @Volatile
    var listeners: ArrayList<ActivityListener>? = null

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
        // listeners must be assigned before the first callback, or !! throws NullPointerException.
        listeners!!.forEach{ it.onActivityResumed(activity)}
    }

    override fun onActivityPaused(activity: Activity) {
        listeners!!.forEach{ it.onActivityPaused(activity)}
    }

    override fun onTrimMemory(level: Int) {
        // do nothing
    }
}
