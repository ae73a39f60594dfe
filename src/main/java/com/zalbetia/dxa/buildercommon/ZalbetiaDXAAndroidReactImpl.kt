/*
 * Adds the Android and React Native entry points to the shared SDK implementation and hands every
 * other dependency to the parent constructor. The masking calls run in the SDK coroutine scope and
 * return at once. The mask and unmask calls also check the current user consents first. The screen
 * calls run synchronously on the caller's thread and do nothing unless manual tracking is enabled
 * on the current session. `startNewScreen` first ends the last recorded screen, then opens a new
 * one on the current activity.
 */
package com.zalbetia.dxa.buildercommon

import android.app.Activity
import android.view.View

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.extensions.acceptAnalyticsAndRecording
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.internal.logic.providers.AppVersionProvider
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.common.log.FileLogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.batch.BatchOrchestrator
import com.zalbetia.dxa.core.device.DeviceOrientation
import com.zalbetia.dxa.core.features.FeatureAppError
import com.zalbetia.dxa.core.features.FeatureCustomDimension
import com.zalbetia.dxa.core.features.FeatureErrorAnalytics
import com.zalbetia.dxa.core.features.FeatureGoal
import com.zalbetia.dxa.core.features.FeatureHttpError
import com.zalbetia.dxa.core.features.FeatureSessionReplay
import com.zalbetia.dxa.core.observers.DXALifecycleObserver
import com.zalbetia.dxa.core.observers.InitializeGlobalListeners
import com.zalbetia.dxa.core.observers.LocalLeadId
import com.zalbetia.dxa.core.observers.UploadPreviousSessions
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.sampling.ValidateSampling
import com.zalbetia.dxa.core.screen.ActivityScreenTracking
import com.zalbetia.dxa.core.screen.DisableScreenConsent
import com.zalbetia.dxa.core.screen.ScreenTracking
import com.zalbetia.dxa.core.screen.ValidateScreenConsents
import com.zalbetia.dxa.core.screen.stores.AutoMaskingStore
import com.zalbetia.dxa.core.screen.stores.LastActivityStore
import com.zalbetia.dxa.core.session.CreateSession
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.dxa.data.repository.SessionRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * `activityScreenTracking` and `lastActivityStore` are the only two constructor values that are
 * not passed to the parent class, so this class keeps them itself.
 */
open class ZalbetiaDXAAndroidReactImpl(
    sdkSession: CoroutineScope,
    coreSdk: DXASdkCore,
    sessionDataSource: SessionMemoryDataSource,
    featureCustomDimension: FeatureCustomDimension,
    featureErrorAnalytics: FeatureErrorAnalytics,
    featureGoal: FeatureGoal,
    featureHttpError: FeatureHttpError,
    featureAppError: FeatureAppError,
    initializeGlobalListeners: InitializeGlobalListeners,
    samplingDataSource: SamplingMemoryDataSource,
    validateSampling: ValidateSampling,
    createSession: CreateSession,
    disableScreenConsent: DisableScreenConsent,
    screenInfoDataSource: ScreenMemoryDataSource,
    validateScreenConsents: ValidateScreenConsents,
    localLeadId: LocalLeadId,
    configService: ConfigService,
    appVersionProvider: AppVersionProvider,
    activityProvider: ActivityProvider,
    featureSessionReplay: FeatureSessionReplay,
    deviceOrientation: DeviceOrientation,
    dxaLifecycleObserver: DXALifecycleObserver,
    screenTracking: ScreenTracking,
    fileLogger: FileLogger,
    batchOrchestrator: BatchOrchestrator,
    uploadPreviousSessions: UploadPreviousSessions,
    lastActivityStore: LastActivityStore,
    private val activityScreenTracking: ActivityScreenTracking,
    autoMaskingStore: AutoMaskingStore,
    sessionRepository: SessionRepository,
    collectionRepository: CollectionRepository,
    screenMemoryDataSource: ScreenMemoryDataSource
) : ZalbetiaDXAAndroidReact, ZalbetiaDXAAllPlatformsImpl(
    localLeadId,
    createSession,
    featureErrorAnalytics,
    initializeGlobalListeners,
    sdkSession, coreSdk,
    sessionDataSource,
    featureCustomDimension,
    featureGoal,
    featureHttpError,
    featureAppError,
    samplingDataSource,
    validateSampling,
    disableScreenConsent,
    screenInfoDataSource,
    validateScreenConsents,
    configService,
    appVersionProvider,
    activityProvider,
    featureSessionReplay,
    dxaLifecycleObserver,
    deviceOrientation,
    screenTracking,
    fileLogger,
    batchOrchestrator,
    uploadPreviousSessions,
    sessionRepository,
    autoMaskingStore,
    screenMemoryDataSource,
    collectionRepository
) {

    // This field is read only by `stopScreen`, which ends a screen on the last stored activity
    // rather than on the current one.
    private val lastActivityStore = lastActivityStore

    // This call is launched asynchronously. It does not check consent before forwarding the view
    // types to session replay.
    override fun disableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
        sdkSession.launch {
            DXALogger.default.log("disableAutoMasking method called.")
            featureSessionReplay.disableAutoMasking(viewTypes)
        }
    }

    override fun enableAutoMasking(viewTypes: List<DXAConfigurationMask>) {
        sdkSession.launch {
            DXALogger.default.log("enableAutoMasking method called.")
            featureSessionReplay.enableAutoMasking(viewTypes)
        }
    }

    // The work happens in a coroutine, so the views are masked some time after the call returns.
    // If analytics and recording are not both accepted in the current config, the call is dropped
    // silently.
    override fun mask(activity: Activity, views: List<View>) {
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalyticsAndRecording()) {
                DXALogger.default.log("mask method called for activity $activity and views $views")

                // The mask is keyed by the activity's simple class name, so any two instances of
                // the same activity class share one screen name.
                val screenName = activity::class.java.simpleName

                featureSessionReplay.mask(screenName, views)
            }
        }
    }

    // The two steps read the clock separately. For example, if "Home" is the last recorded screen,
    // calling `startNewScreen("Cart")` ends "Home" at time t and then starts "Cart" at a later
    // clock read.
    override fun startNewScreen(name: String) {
        stopScreen()
        startScreen(name, System.currentTimeMillis())
    }

    // The call does nothing when manual tracking is off or when no current activity is available.
    // In either case the start is lost and is not retried.
    open fun startScreen(name: String, startTime: Long) {
        if (this.sessionDataSource.get().manualTrackingEnabled) {
            activityProvider.currentActivity?.let {
                activityScreenTracking.start(activity = it, name = name, startTime = startTime)
            }
        }
    }

    // The end time is captured before any checks, so it reflects when the caller asked for the
    // stop.
    override fun stopScreen() {
        val endTime = System.currentTimeMillis()

        // If no activity has been stored, this ends nothing, even when a screen is recorded.
        fun endManualScreen(screenName: String, endTime: Long) {
            val activity = lastActivityStore.get()
            activity?.let{activity -> activityScreenTracking.end(activity, screenName, endTime = endTime)}
        }
        if (this.sessionDataSource.get().manualTrackingEnabled) {
            // Only the last entry in the screen data source's values is ended. When no screen has
            // been recorded, nothing happens.
            screenInfoDataSource.get().values.lastOrNull()?.let { screen ->
                endManualScreen(screen.name,  endTime)
            }
        }
    }

    // This mirrors `mask`. It uses the same consent gate and the same class-name key, so a view is
    // unmasked only under the screen name that `mask` would have used for that activity class.
    override fun unmask(activity: Activity, views: List<View>) {
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalyticsAndRecording()) {
                DXALogger.default.log("unmask method called for activity $activity and views $views")

                val screenName = activity::class.java.simpleName

                featureSessionReplay.unmask(screenName, views)
            }
        }
    }
}
