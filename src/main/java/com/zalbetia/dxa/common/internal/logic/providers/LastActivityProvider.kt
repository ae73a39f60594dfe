/*
 * When the provider is created, waits for the Application through ApplicationProvider.listen and
 * then registers one lifecycle callback. That callback forwards created, resumed, paused and
 * destroyed events to ActivityProvider, which also records the latest created or resumed activity.
 * Started, stopped and save-state events are ignored.
 */
package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LastActivityProvider : EmptyProvider() {
    override fun onCreate(): Boolean {
        ApplicationProvider.listen { application ->

            application.registerActivityLifecycleCallbacks(object :
                Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    ActivityProvider.pingCreatedListeners(activity)
                }

                override fun onActivityPaused(activity: Activity) {
                    ActivityProvider.pingPausedListeners(activity)
                }

                override fun onActivityResumed(activity: Activity) {
                    ActivityProvider.pingResumedListeners(activity)
                }

                override fun onActivityDestroyed(activity: Activity) {
                    ActivityProvider.pingDestroyedListeners(activity)
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
            })
        }


        // True tells the system the provider loaded; registration may still be pending if no
        // Application is known yet.
        return true
    }

}
