/*
 * Forwards activity resume and pause events and trim-memory levels to every LifecycleCallbacks in
 * listeners, in list order. All other activity and component callbacks are ignored.
 */
package lifecycle2

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

class ActivityLifecycleDispatcher(
    @JvmField val listeners: List<LifecycleCallbacks>,
) : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    override fun onActivityResumed(activity: Activity) {
        // If one listener throws, the listeners after it in the list are not called.
        listeners.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        listeners.forEach { it.onActivityPaused(activity) }
    }

    /**
     * This callback comes from ComponentCallbacks2, so it only arrives if this object is also
     * registered as component callbacks.
     */
    override fun onTrimMemory(level: Int) {
        listeners.forEach { it.onTrimMemory(level) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // no-op
    }

    override fun onLowMemory() {
        //no-op
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // no-op
    }

    override fun onActivityStarted(activity: Activity) {
        // no-op
    }

    override fun onActivityStopped(activity: Activity) {
        // no-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no-op
    }
}
