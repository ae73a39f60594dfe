/*
 * Records session replay screenshots for a screen. start collects them on a new background scope
 * and drops any whose screen or last child is on the config's disabled list. It saves the rest
 * under the last child if there is one, else under the screen, and also stores a placeholder
 * record with the elapsed time for placeholder shots. A running index numbers saved screenshots
 * until resetRecordings. Each screen id keeps one collector job, which end cancels after resetting
 * recordings and auto masking.
 */
package com.zalbetia.dxa.core.screen

import android.app.Activity

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.ext.cancel
import com.zalbetia.dxa.core.features.FeatureSessionReplay
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.entity.DXACollectionPlaceHolder
import com.zalbetia.dxa.data.repository.CollectionRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ScreenRecording(
    private val coreSdk: DXASdkCore,
    private val configService: ConfigService,
    private val featureSessionReplay: FeatureSessionReplay,
    private val sdkSession: CoroutineScope,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val collectionRepository: CollectionRepository,
) {
    /**
     * Starts at -1 so that the first pre-increment yields 0; it is shared across screens and only
     * returns to -1 in resetRecordings.
     */
    private var screenshotIndex: Int = -1
    private val onScreenshotReceivedJobs: MutableMap<Long, Job> = mutableMapOf()

    fun start(
        activity: Activity,
        screen: Screen,
    ) {
        val scope = CoroutineScope(coreSdk.dispatchers.background)

        featureSessionReplay
            .onSharedScreenshotReceived(screen.id, activity, scope)
            .onEach { screenShot ->
                val blockedScreens = configService.currentConfig.dstDisableScreenTracking
                DXALogger.default.log(
                    "♻️ onSharedScreenshotReceived $screenShot for screen with id ${screen.id} , name ${screen.name}, " +
                        "children ${screen.children.map { it.name }} and blocked $blockedScreens",
                )
                val lastChild = screen.children.lastOrNull()
                val isLastChildBlocked = blockedScreens.contains(lastChild?.name ?: "")
                if (!blockedScreens.contains(screen.name) && !isLastChildBlocked) {
                    if (screenShot.isPlaceholder) {
                        val ioScope = coreSdk.dispatchers.io
                        // Launched on the session scope rather than the collector's, so cancelling
                        // this screen's job does not stop a save that is already in flight.
                        sdkSession.launch(ioScope) {
                            // With no stored start time, the fallback of 0 makes the duration
                            // equal to the current epoch milliseconds.
                            val screenStartedAt =
                                screenInfoDataSource
                                    .get(lastChild?.id ?: screen.id)
                                    ?.startTime ?: 0L
                            collectionRepository.save(
                                lastChild?.id ?: screen.id,
                                DXACollectionPlaceHolder(
                                    System.nanoTime(),
                                    true,
                                    System.currentTimeMillis() - screenStartedAt,
                                ),
                            )
                        }
                    }
                    // Runs for placeholders too, without waiting for the placeholder record
                    // launched above.
                    featureSessionReplay.saveScreenShot(
                        screenShot.screenshot,
                        lastChild?.id ?: screen.id,
                        lastChild?.name ?: screen.name,
                        screenShot.timeStamp,
                        index = ++screenshotIndex,
                    )
                }
            }.catch { e ->
                DXALogger.default.log("♻️ onSharedScreenshotReceived for screen with id ${screen.id} and name ${screen.name} exception $e")
            }.onCompletion {
                DXALogger.default.log("♻️ onSharedScreenshotReceived onCompletion for screen ${screen.name} with id ${screen.id} and name ${screen.name}")
            }.launchIn(scope)
            .apply {
                // A repeated start for the same screen id cancels the previous collector that put
                // returns.
                onScreenshotReceivedJobs.put(screen.id, this)?.cancel()
            }
    }

    fun end(screenId: Long) {
        resetRecordings()
        resetAutoMasking()
        onScreenshotReceivedJobs.cancel(screenId)
    }

    fun resetAutoMasking() {
        featureSessionReplay.resetAutoMaskingForScreen()
    }

    fun resetRecordings() {
        screenshotIndex = -1
        featureSessionReplay.resetRecordings()
    }
}
