/*
 * Records screen start and end times in the in-memory screen store, reports them to the screen
 * feature, and runs one performance monitor job per screen id. start stamps the start time, stores
 * the screen, and launches monitoring only after the feature's start job completes. end stores the
 * ended copy, cancels that screen's monitor and reports the end.
 */
package com.zalbetia.dxa.core.screen

import androidx.lifecycle.Lifecycle
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.ext.cancel
import com.zalbetia.dxa.core.features.FeatureScreen
import com.zalbetia.dxa.core.performance.MonitorAppPerformance
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import kotlinx.coroutines.Job

class ScreenTracking(
    private val screenMemoryDataSource: ScreenMemoryDataSource,
    private val monitorAppPerformance: MonitorAppPerformance,
    private val featureScreen: FeatureScreen
) {

    private val monitorPerformanceJobs: MutableMap<Long, Job> = mutableMapOf()

    fun start(screen: Screen) {
        DXALogger.default.log("♻️ ScreenTracking -> start method called with screenInfo $screen")

        // A nonzero start time is kept, so 5000 stays 5000, while 0 is treated as unset and
        // becomes the current clock.
        val screenWithStartTime = screen.copy(
            startTime = if (screen.startTime != 0L) screen.startTime else System.currentTimeMillis()
        )
        screenMemoryDataSource.put(screen.id, screenWithStartTime)

        // Performance monitoring starts once the screen start has completed
        featureScreen.startScreen(screenWithStartTime).invokeOnCompletion {
            monitorPerformanceJobs.put(screen.id, monitorAppPerformance.start(screen.id))?.cancel()
        }
        DXALogger.default.log("New screen tracking: ${screen.name}", logLevel = LogLevel.CUSTOMER)
    }

    fun stopMonitorJobs() {
        // Cancels every monitor but leaves the entries, so a later start for that id still gets
        // the old job back from put and cancels it again.
        monitorPerformanceJobs.forEach {
            it.value.cancel()
        }
        // Do not clear the jobs map.
    }

    fun end(screen: Screen, endTime: Long) {
        DXALogger.default.log("♻️ ScreenTracking -> end method called with screenInfo $screen endTimeStamp $endTime")

        // The ended copy is marked ON_PAUSE with the given end time and overwrites the stored
        // entry for this id.
        val endedScreen = screen.copy(
            lifecycleEvent = Lifecycle.Event.ON_PAUSE,
            endTime = endTime
        )
        screenMemoryDataSource.put(screen.id, endedScreen)
        monitorPerformanceJobs.cancel(screen.id)
        featureScreen.endScreen(screen.id, screen.name, screen.startTime, endTime)
    }

}
