/*
 * Records the start and end of app screens as analytics collections. startScreen registers a
 * screen index, saves the screen under the current session id, and stores a start-screen and
 * app-misc collection pair. endScreen saves the end time and post-sampling flag, folds the
 * screen's scroll attentions into one collection, untracks its forms, then launches closeScreen.
 * When consent allows, or on Flutter, closeScreen sets the last image end time and saves the
 * sampling and end-screen collections. Each public method launches its work on the io dispatcher
 * in sdkSession and returns that Job.
 */
package com.zalbetia.dxa.core.features

import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.OrientationType
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.event.ScrollAttentionsStore
import com.zalbetia.dxa.core.ext.save
import com.zalbetia.dxa.core.networking.NetworkStack
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.screen.ValidateScreenConsents
import com.zalbetia.dxa.core.screen.stores.ScreenIndexesStore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.entity.AppMiscellaneous
import com.zalbetia.dxa.data.entity.DXACollectionAppMisc
import com.zalbetia.dxa.data.entity.DXACollectionEndScreen
import com.zalbetia.dxa.data.entity.DXACollectionScrollAttention
import com.zalbetia.dxa.data.entity.DXACollectionStartScreen
import com.zalbetia.dxa.data.entity.StartScreen
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.dxa.data.repository.ImageRepository
import com.zalbetia.dxa.data.repository.ScreenRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class FeatureScreen(
    private val coreSdk: DXASdkCore,
    private val sdkSession: CoroutineScope,
    private val sessionDataSource: SessionMemoryDataSource,
    private val screenMemoryDataSource: ScreenMemoryDataSource,
    private val screenIndexDataSource: ScreenIndexesStore,
    private val samplingDataSource: SamplingMemoryDataSource,
    private val scrollAttentionDataSource: ScrollAttentionsStore,
    private val validateCustomerConsents: ValidateCustomerConsents,
    private val featureFormAnalytics: FeatureFormAnalytics,
    private val validateScreenConsents: ValidateScreenConsents,
    private val collectionRepository: CollectionRepository,
    private val screenRepository: ScreenRepository,
    private val imageRepository: ImageRepository,
    private val networkStack: NetworkStack
) {

    /**
     * Runs as its own job in sdkSession. When the screen is not in memory, the consent check gets
     * an empty name.
     */
    private fun closeScreen(screenId: Long, endFocusTime: Long, screenRecordingEndTime: Long? = null): Job {
        return sdkSession.launch(coreSdk.dispatchers.io) {
            val isFlutterPlatform = sessionDataSource.get().platform.type == PlatformType.FLUTTER
            // Both customer experience consent and per-screen consent must hold. Flutter sessions
            // skip this check entirely.
            val acceptAnalyticsForScreen = validateCustomerConsents.canCollectExperienceData() &&
                    validateScreenConsents.acceptAnalyticsForScreen(screenMemoryDataSource.get(screenId)?.name ?: "")
            if (acceptAnalyticsForScreen || isFlutterPlatform) {
                DXALogger.default.log("🖥 FeatureScreen::uploadScreen method called screenId $screenId")
                // Flutter screens prefer the screen recording end time when one is available
                imageRepository.updateLastScreenImageEndTimeStamp(screenId, if (isFlutterPlatform && screenRecordingEndTime != null) screenRecordingEndTime else endFocusTime)
                // Only screens still held in memory get sampling and end-screen collections. A
                // missing screen leaves only the image timestamp update.
                screenMemoryDataSource.get(screenId)?.let {
                    saveSamplingAndEndScreenCollections(it)
                }
            }
        }
    }

    /**
     * closeScreen runs last and launches a separate job that is not joined here. The returned Job
     * can finish before the end-screen collection is saved.
     */
    fun endScreen(
        screenId: Long,
        screenName: String,
        startTime: Long,
        endTimeStamp: Long,
        screenRecordingEndTime: Long? = null
    ): Job {
        return sdkSession.launch(coreSdk.dispatchers.io) {
            withContext(coroutineContext) {
                DXALogger.default.log("🖥 FeatureScreen::endScreen method called for screenId $screenId screenName $screenName with fT $endTimeStamp and screenRecordingEndTime: $screenRecordingEndTime")

                screenRepository.updateEndTimeById(screenId, endTimeStamp)
                screenRepository.updateJspsfById(screenId, samplingDataSource.postSamplingFlag())

                // An empty attention list saves no scroll-attention collection.
                scrollAttentionDataSource.get(screenId)
                    .run {
                        lastOrNull()?.let {
                            // The last attention lasts until the screen ends, at least 1 ms
                            val updatedFetchTime = (endTimeStamp - it.fT).let { newFetchTime -> if (newFetchTime <= 0) 1L else newFetchTime }
                            it.fT = updatedFetchTime
                            // The sum includes the updated last entry, so it must run after the
                            // reassignment above. For durations of 1200 and 800 the total is 2000
                            // ms, which gives an id of 2,000,000,000 ns.
                            val totalFetchTime = sumOf { fT -> fT.fT }
                            val time = TimeUnit.MILLISECONDS.toNanos(totalFetchTime)
                            val scrollAttention = DXACollectionScrollAttention(
                                id = time,
                                d = this,
                                o = endTimeStamp - startTime,
                                t = CollectionDataType.SCROLL_ATTENTION.value
                            )
                            collectionRepository.save(screenId, scrollAttention)
                        }
                    }

                // Form tracking is removed before closing, so no further form data is tied to this
                // screen.
                featureFormAnalytics.unTrackForm(screenId, screenName)
                closeScreen(screenId, endTimeStamp, screenRecordingEndTime)
            }
        }
    }

    fun startScreen(screen: Screen): Job {
        return sdkSession.launch(coreSdk.dispatchers.io) {
            val screenFromMemory = screenMemoryDataSource.get(screen.id)
            // A screen that is not in memory falls back to the VT2B orientation.
            val orientation: String = screenFromMemory?.orientation ?: OrientationType.VT2B.value
            val postSamplingFlag = samplingDataSource.postSamplingFlag()
            DXALogger.default.log("🖥 FeatureScreen::startScreen method called -> screenId: ${screen.id} | screenName: ${screen.name} | screenOrientation: $orientation | experiencePostSamplingFlag $postSamplingFlag")

            // The index is registered first and then read back. Later steps run only if the store
            // yields an index, which becomes sI in the start event.
            screenIndexDataSource.put(screen.id)
            screenIndexDataSource.get(screen.id)?.let {
                // Sets the flag on the caller's Screen object itself, so the caller's object and
                // the saved copy both carry it.
                screen.postSamplingFlag = postSamplingFlag
                screenRepository.save(screen.copy(sessionId = sessionDataSource.get().sessionId))

                // The start event uses o = 1 and the app-misc entry uses o = 2, which fixes their
                // order. The ids differ by one nanosecond so they stay distinct.
                val screenEvent =
                    DXACollectionStartScreen(
                        id = System.nanoTime(),
                        d = StartScreen(
                            sN = screen.name,
                            sI = it,
                            sT = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()),
                            o = orientation
                        ),
                        o = 1,
                        t = CollectionDataType.SCREEN_START.value
                    )

                val appMisc =
                    DXACollectionAppMisc(
                        id = System.nanoTime() + 1,
                        d = AppMiscellaneous(
                            sV = sessionDataSource.get().getSdkVersion(),
                            aL = FeatureLifecycle.appLaunches,
                            cT = networkStack.getConnectionType(coreSdk.appContext).value
                        ),
                        o = 2,
                        t = CollectionDataType.APP_MISC.value
                    )

                collectionRepository.saveAll(screen.id, listOf(screenEvent, appMisc))
            }
        }
    }

    /**
     * Called only from closeScreen after consent passes. The consent and sampling values read here
     * are only logged.
     */
    private suspend fun saveSamplingAndEndScreenCollections(screen: Screen) {
        val canCollectExperience = validateCustomerConsents.isExperienceCollectable()
        val canCollectReplay = validateCustomerConsents.canCollectReplayData()
        val postSamplingFlag = samplingDataSource.postSamplingFlag()
        val hasChildren = screen.children.isNotEmpty()
        DXALogger.default.log("🖥 FeatureScreen::uploadScreen uploadTasksImpl.uploadScreen screenId ${screen.id} screenName ${screen.name} folder name canCollectReplay $canCollectReplay canCollectExperience $canCollectExperience experiencePostSamplingFlag $postSamplingFlag hasChildren $hasChildren")

        samplingDataSource.get()?.let {
            // Without an end time, the current time stands in as the end for the sampling save.
            it.save(screen.id, samplingDataSource, screen.endTime ?: System.currentTimeMillis(), collectionRepository, screenMemoryDataSource)
        }

        // The end-screen offset is the screen's duration. With startTime 1000 and endTime 4000 it
        // is 3000, or it runs up to now when endTime is null.
        collectionRepository.save(
            screen.id,
            DXACollectionEndScreen(
                id = System.nanoTime(),
                o = (screen.endTime ?: System.currentTimeMillis()) - screen.startTime
            )
        )

        // Reset the notify flag once it has been used and store the updated sampling
        samplingDataSource.get()?.run {
            // Returning null when the flag is already false skips the put, so sampling is stored
            // again only when the flag actually changed.
            if (shouldNotifyNotCollect) {
                shouldNotifyNotCollect = false
                this
            } else {
                null
            }
        }?.let {
            samplingDataSource.put(it)
        }
    }
}
