/*
 * Starts and ends tracking of an Android screen and passes each event on to the touch, tracking,
 * recording and analytics collaborators. start builds a Screen from the resolved name, the current
 * orientation and the sampling flag, then starts each part once the consent checks pass. end looks
 * the screen up by name in ScreenMemoryDataSource and stops the same parts. Both methods update
 * the last-activity store and the view-tree listeners before the consent check runs. Both also
 * resolve names through toScreenName, and end finds a screen only by that resolved name.
 */
package com.zalbetia.dxa.core.screen

import android.app.Activity
import android.view.View

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.extensions.validScreenName
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.device.DeviceOrientation
import com.zalbetia.dxa.core.observers.ViewTreeListeners
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.screen.stores.LastActivityStore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource

/**
 * screenInfoDataSource is only read here, by name, in end, and validateCustomerSampling is used
 * only for canCollectExperienceData.
 */
class ActivityScreenTracking(private val configService: ConfigService,
                                      private val viewTreeListeners: ViewTreeListeners,
                                      private val deviceOrientation: DeviceOrientation,
                                      private val lastActivityStore: LastActivityStore,
                                      private val screenInfoDataSource: ScreenMemoryDataSource,
                                      private val screenTracking: ScreenTracking,
                                      private val screenRecording: ScreenRecording,
                                      private val screenTouches: ScreenTouches,
                                      private val validateCustomerSampling: ValidateCustomerConsents,
                                      private val validateScreenConsents: ValidateScreenConsents,
                                      private val sessionDataSource: SessionMemoryDataSource,
                                      private val samplingDataSource: SamplingMemoryDataSource,
                                      private val screenAnalytics: ScreenAnalytics) {

    /**
     * Does nothing if no screen is stored under the resolved name or if the stored name is empty;
     * view defaults to the window's root view, the same default start uses.
     */
    fun end(activity: Activity,
            name: String = "",
            view: View = activity.window.decorView.rootView,
            endTime: Long) {
        val screenName = activity.toScreenName(name)
        screenInfoDataSource.get(screenName)?.let { screen ->
            if (screen.name.isNotEmpty()) {
                // The store is cleared and listeners are removed before the consent check, so both
                // are undone even when collection is not allowed.
                lastActivityStore.clear()
                viewTreeListeners.disable(view)

                val platformType = sessionDataSource.get().platform.type
                // This parses as (consent and screen accepted) or Flutter, so a Flutter session
                // passes without either consent check.
                if (validateCustomerSampling.canCollectExperienceData() &&
                    validateScreenConsents.acceptAnalyticsForScreen(screen.name) ||
                    platformType == PlatformType.FLUTTER
                ) {
                    DXALogger.default.log("♻️ ActivityScreenTracking::end for ${screen.type.value} with id ${screen.id} and name ${screen.name} endTimeStamp $endTime")
                    screenTouches.end(screen)
                    // Compose screens skip window touch handling, just as start enables it only
                    // for screens that are not COMPOSABLE.
                    if (screen.type != ScreenType.COMPOSABLE) {
                        screenTouches.disable(activity.window, screen)
                    }
                    // Parts stop in the order touches, analytics, recording and tracking, and only
                    // tracking receives endTime.
                    screenAnalytics.end(screen)
                    screenRecording.end(screen.id)
                    screenTracking.end(screen, endTime)
                }
            }
        }
    }

    /**
     * screenId lets a caller reuse a known id; without one, the Screen gets System.nanoTime() as
     * its id.
     */
    fun start(
        activity: Activity, view: View = activity.window.decorView.rootView,
        name: String = "", type: ScreenType = ScreenType.ACTIVITY,
        startTime: Long, screenId: Long? = null
    ) {
        val screenName = activity.toScreenName(name)
        val currentConfig = configService.currentConfig
        // A name listed in dstDisableScreenTracking is skipped before any store or listener is
        // touched.
        if (currentConfig.dstDisableScreenTracking.contains(screenName)) {
                DXALogger.default.log("♻️ ActivityScreenTracking:: skipping screen with name:$screenName")
        } else {
            // This early consent check runs only when an id is given; without one, the activity is
            // stored and listeners are enabled even if the later check fails.
            if (screenId != null) {
                val accept = validateScreenConsents.acceptAnalyticsForScreen(screenName)
                if (!accept) {
                    DXALogger.default.log("♻️ ActivityScreenTracking:: screen is disabled for analytics with id:$screenId skipping...")
                    return
                }
            }
            DXALogger.default.log("♻️ ActivityScreenTracking:: screen is enabled for analytics with id:$screenId")
            lastActivityStore.put(activity)
            viewTreeListeners.enable(view)


            // For example, calling start with no name on an activity of class MainActivity gives a
            // Screen named "MainActivity" of type ACTIVITY with a nanoTime id.
            val screen = Screen(
                id = screenId ?: System.nanoTime(),
                name = screenName,
                type = type,
                orientation = deviceOrientation.onOrientationChangedFlow.value.value,
                postSamplingFlag = samplingDataSource.postSamplingFlag(),
                startTime = startTime
            )

                val platformType = sessionDataSource.get().platform.type
                // This is the same (consent and accepted) or Flutter check that end uses.
                if (validateCustomerSampling.canCollectExperienceData() &&
                    validateScreenConsents.acceptAnalyticsForScreen(screen.name) ||
                    platformType == PlatformType.FLUTTER
                ) {
                    DXALogger.default.log("♻️ ActivityScreenTracking::start for ${type.value} with id ${screen.id} and name ${screen.name}")
                    if (screen.type != ScreenType.COMPOSABLE) {
                        screenTouches.enable(activity.window, screen)
                    }
                    // Parts start in the order touches, tracking, recording (which also gets the
                    // activity) and analytics.
                    screenTouches.start(screen)
                    screenTracking.start(screen)
                    screenRecording.start(activity, screen)
                    screenAnalytics.start(screen)
                }
            }

    }

    /**
     * These pass-throughs let callers switch touch capture or view-tree listening without a full
     * start or end.
     */
    fun disableTouches(activity: Activity, screen: Screen) {
        screenTouches.disable(activity.window, screen)
    }

    fun enableTouches(activity: Activity, screen: Screen) {
        screenTouches.enable(activity.window, screen)
    }

    fun startListeningViewChanges(view: View) {
        viewTreeListeners.enable(view)
    }

    fun stopListeningViewChanges(view: View) {
        viewTreeListeners.disable((view))
    }
}

// Falls back to the activity's class name when no valid screen name is given.
fun Activity.toScreenName(name: String): String {
    return (name.takeIf { it.isNotEmpty() })?.validScreenName ?: this.javaClass.simpleName
}
