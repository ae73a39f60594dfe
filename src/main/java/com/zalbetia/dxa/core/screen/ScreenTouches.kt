/*
 * Routes gesture events to touch analytics per screen: start subscribes to the gesture listener's
 * shared flow and forwards each event tagged with the screen id, and end stops that collector.
 * Enable and disable pass a window through to the touch feature for the screen. Every call into
 * the touch feature first checks analytics consent by screen name. Collector jobs are kept in a
 * map keyed by screen id, so start should be paired with end for the same screen.
 */
package com.zalbetia.dxa.core.screen

import android.view.Window
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.ext.cancel
import com.zalbetia.dxa.core.features.FeatureTouch
import com.zalbetia.dxa.core.observers.DXASimpleGestureListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScreenTouches(
    private val coreSdk: DXASdkCore,
    private val featureTouch: FeatureTouch,
    private val gestureListener: DXASimpleGestureListener,
    private val validateScreenConsents: ValidateScreenConsents
) {

    /**
     * Maps each screen id to the coroutine collecting touches for it; in this class, entries are
     * written by start and cancelled by end.
     */
    private val onTouchReceivedJobs: MutableMap<Long, Job> = mutableMapOf()

    fun start(screen: Screen) {
        DXALogger.default.log("♻️ ScreenTouches -> start method called with screenInfo $screen")

        gestureListener.resetTouches()

        val job: Job =
            gestureListener.onTouchEventSharedFlow
                .onEach { touchEvent ->
                    DXALogger.default.log("♻️ onTouchEvent $touchEvent for screen ${screen.name} with screenId ${screen.id}")

                    // Consent is read per event, so a change in consent takes effect from the next
                    // touch without restarting the collector.
                    if (validateScreenConsents.acceptAnalyticsForScreen(screen.name)) {
                        featureTouch.onTouchEvent(
                            screen.id,
                            touchEvent
                        )
                    }
                }
                .catch {
                    DXALogger.default.log("♻️ onTouchEvent for screen ${screen.name} with screenId ${screen.id} exception $it")
                }
                .launchIn(CoroutineScope(coreSdk.dispatchers.background))

        // put returns the job it replaced, if any, and that job is cancelled so two collectors
        // never forward events for one screen id.
        onTouchReceivedJobs.put(screen.id, job)?.cancel()
    }

    fun disable(window: Window, screen: Screen) {
        DXALogger.default.log("♻️ ScreenTouches -> disable method called with screenInfo $screen")

        if (validateScreenConsents.acceptAnalyticsForScreen(screen.name)) {
            featureTouch.disable(screen.id, screen.name, window)
        }
    }

    fun enable(window: Window, screen: Screen) {
        DXALogger.default.log("♻️ ScreenTouches -> enable method called with screenInfo $screen")

        if (validateScreenConsents.acceptAnalyticsForScreen(screen.name)) {
            featureTouch.enable(screen.id, screen.name, window)
        }
    }

    fun end(screen: Screen) {
        DXALogger.default.log("♻️ ScreenTouches -> end method called with screenInfo $screen")

        onTouchReceivedJobs.cancel(screen.id)
    }
}
