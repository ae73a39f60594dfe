/*
 * Tracks forms for a screen: start tracks the screen's name once right away, then again on each
 * scroll event from session replay, collected on the background dispatcher. Each screen id keeps
 * at most one collector job in a map, and end stops that job, so start and end pair up per screen.
 */
package com.zalbetia.dxa.core.screen

import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.ext.cancel
import com.zalbetia.dxa.core.features.FeatureFormAnalytics
import com.zalbetia.dxa.core.features.FeatureSessionReplay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScreenAnalytics(
    private val coreSdk: DXASdkCore,
    private val featureSessionReplay: FeatureSessionReplay,
    private val featureFormAnalytics: FeatureFormAnalytics,
) {
    private val onScrollChangedJobs: MutableMap<Long, Job> = mutableMapOf()

    fun start(screen: Screen) {
        DXALogger.default.log("♻️ ScreenAnalytics -> start method called with screenInfo $screen")

        featureFormAnalytics.trackForm(screen.name)

        featureSessionReplay.onScrollChangedSharedFlow
            .onEach {
                DXALogger.default.log("♻️ onScrollChanged for screen with id ${screen.id} and name ${screen.name}")
                featureFormAnalytics.trackForm(screen.name)
            }.catch { e ->
                DXALogger.default.log("♻️ onScrollChanged for screen with id ${screen.id} and name ${screen.name}exception $e")
            }.launchIn(CoroutineScope(coreSdk.dispatchers.background))
            .apply {
                // put returns any job already stored for this id, so a repeated start for the same
                // screen cancels the older collector instead of leaving two running.
                onScrollChangedJobs.put(screen.id, this)?.cancel()
            }
    }

    fun end(screen: Screen) {
        DXALogger.default.log("♻️ ScreenAnalytics -> end method called with screenInfo $screen")

        onScrollChangedJobs.cancel(screen.id)
    }
}
