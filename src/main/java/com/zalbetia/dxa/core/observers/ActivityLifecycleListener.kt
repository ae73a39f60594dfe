/*
 * Watches activity lifecycle events to drive activity screen tracking and to attach fragment
 * tracking to each FragmentActivity. On creation, an activity gets a System.nanoTime() value
 * stored in the shared activities map. That value becomes the parentId of the fragment listener
 * registered for the activity. Resume looks the value up again and passes it as the screen id when
 * activity tracking starts. Pause ends tracking and removes the entry. Resume and pause do nothing
 * while the SDK is not running, but creation always records the activity and registers the
 * fragment listener.
 */
package com.zalbetia.dxa.core.observers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.screen.ActivityScreenTracking
import com.zalbetia.dxa.core.screen.FragmentScreenTracking
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import java.lang.ref.WeakReference

internal class ActivityLifecycleListener(
    private val activityScreenTracking: ActivityScreenTracking,
    private val fragmentScreenTracking: FragmentScreenTracking,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val coreSdk: DXASdkCore
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // When the map has no value for this key, a new nanoTime is taken and stored, and that
        // same value is handed to the fragment listener below.
        val creationTime = activities[WeakReference(activity)] ?: System.nanoTime()
        activities[WeakReference(activity)] = creationTime

        if (coreSdk.running) DXALogger.default.log("♻️ ActivityLifecycleListener -> onActivityCreated method called. ${activity.javaClass.simpleName}")

        if (activity is FragmentActivity) {
            // The true argument makes the callbacks also cover nested child fragments; a new
            // listener is registered on every onActivityCreated call.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                FragmentLifecycleListener(
                    parentId = creationTime,
                    fragmentScreenTracking = fragmentScreenTracking,
                    screenInfoDataSource = screenInfoDataSource,
                    appContext = activity.applicationContext,
                    coreSdk = coreSdk
                ),
                true
            )

            if (coreSdk.running) DXALogger.default.log("♻️ ActivityLifecycleListener -> FragmentLifecycleListener registered for ${activity.javaClass.simpleName} creating tentative screens.", logLevel = LogLevel.DEVELOPER)
        }
    }

    override fun onActivityStarted(activity: Activity) { }

    override fun onActivityResumed(activity: Activity) {
        if (!coreSdk.running) return

        val now = System.currentTimeMillis()
        DXALogger.default.log("♻️ ActivityLifecycleListener -> onActivityResumed method called. found: ${activities.keys.find { it.get() == activity }?.get()?.javaClass?.simpleName}")
        // Keys are WeakReference wrappers, so the entry is found by comparing each key's referent
        // with the activity. screenId is null when no entry matches, for example on a resume that
        // follows a pause without a new creation.
        activityScreenTracking.start(activity = activity, startTime = now, screenId = activities[activities.keys.find { it.get() == activity }])
    }

    override fun onActivityPaused(activity: Activity) {
        if (!coreSdk.running) return

        activityScreenTracking.end(activity = activity, endTime = System.currentTimeMillis())

        // Dropping the entry here means a later resume of the same activity instance finds no
        // stored id.
        activities.keys.find { it.get() == activity }?.let {
            activities.remove(it)
        }

        DXALogger.default.log("♻️ ActivityLifecycleListener -> onActivityPaused method called. ${activity.javaClass.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) { }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    override fun onActivityDestroyed(activity: Activity) { }

    companion object {
        /**
         * Shared by every listener instance. Weak references let the map hold activities without
         * keeping them alive.
         */
        val activities = mutableMapOf<WeakReference<Activity>, Long>()
    }
}
