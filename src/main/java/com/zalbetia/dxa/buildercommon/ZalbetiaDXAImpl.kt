/*
 * Connects Android screens, views and Compose content to the SDK's tracking, masking and
 * form-analytics features, extending ZalbetiaDXAAndroidReactImpl. Activity and fragment screens
 * are tracked through activity lifecycle callbacks on the Application, registered and unregistered
 * as consent, retention and manual-tracking settings change. Compose screens are driven by
 * lifecycle observers installed through DisposableEffect: ON_RESUME starts a screen and enables
 * touches, ON_PAUSE ends it and disables them. Most public calls launch on sdkSession and check
 * the current user consents inside the coroutine, so they return before any tracking runs. Ending
 * the current screen always dispatches on the type of the last entry in screenInfoDataSource.
 */
package com.zalbetia.dxa.buildercommon

import androidx.navigation.NavHostController
import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.enums.DXAConfigurationMask
import com.zalbetia.dxa.common.enums.FormTrackingType
import com.zalbetia.dxa.common.enums.ScreenType
import com.zalbetia.dxa.common.extensions.acceptAnalytics
import com.zalbetia.dxa.common.extensions.acceptAnalyticsAndRecording
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.internal.logic.providers.AppVersionProvider
import com.zalbetia.dxa.common.internal.logic.providers.ApplicationProvider
import com.zalbetia.dxa.common.internal.models.DXAConfig
import com.zalbetia.dxa.common.internal.models.Multiplatform
import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.common.log.FileLogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.batch.BatchOrchestrator
import com.zalbetia.dxa.core.device.DeviceOrientation
import com.zalbetia.dxa.core.features.FeatureAppError
import com.zalbetia.dxa.core.features.FeatureCustomDimension
import com.zalbetia.dxa.core.features.FeatureErrorAnalytics
import com.zalbetia.dxa.core.features.FeatureFormAnalytics
import com.zalbetia.dxa.core.features.FeatureGoal
import com.zalbetia.dxa.core.features.FeatureHttpError
import com.zalbetia.dxa.core.features.FeatureSessionReplay
import com.zalbetia.dxa.core.observers.ActivityLifecycleListener
import com.zalbetia.dxa.core.observers.DXALifecycleObserver
import com.zalbetia.dxa.core.observers.InitializeGlobalListeners
import com.zalbetia.dxa.core.observers.LocalLeadId
import com.zalbetia.dxa.core.observers.UploadPreviousSessions
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.sampling.ValidateSampling
import com.zalbetia.dxa.core.screen.ActivityScreenTracking
import com.zalbetia.dxa.core.screen.ComposableScreenTracking
import com.zalbetia.dxa.core.screen.DisableScreenConsent
import com.zalbetia.dxa.core.screen.FragmentScreenTracking
import com.zalbetia.dxa.core.screen.ScreenTracking
import com.zalbetia.dxa.core.screen.ValidateScreenConsents
import com.zalbetia.dxa.core.screen.stores.AutoMaskingStore
import com.zalbetia.dxa.core.screen.stores.LastActivityStore
import com.zalbetia.dxa.core.screen.stores.LastFragmentStore
import com.zalbetia.dxa.core.session.CreateSession
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.dxa.data.repository.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Android entry point that adds activity, fragment and Compose screen tracking, form analytics and
 * masking on top of ZalbetiaDXAAndroidReactImpl.
 */
internal class ZalbetiaDXAImpl(
    featureCustomDimension: FeatureCustomDimension,
    featureErrorAnalytics: FeatureErrorAnalytics,
    featureGoal: FeatureGoal,
    featureHttpError: FeatureHttpError,
    featureAppError: FeatureAppError,
    initializeGlobalListeners: InitializeGlobalListeners,
    samplingDataSource: SamplingMemoryDataSource,
    validateSampling: ValidateSampling,
    localLeadId: LocalLeadId,
    createSession: CreateSession,
    validateScreenConsents: ValidateScreenConsents,
    disableScreenConsent: DisableScreenConsent,
    appVersionProvider: AppVersionProvider,
    sdkSession: CoroutineScope,
    coreSdk: DXASdkCore,
    sessionDataSource: SessionMemoryDataSource,
    screenInfoDataSource: ScreenMemoryDataSource,
    configService: ConfigService,
    activityProvider: ActivityProvider,
    featureSessionReplay: FeatureSessionReplay,
    deviceOrientation: DeviceOrientation,
    dxaLifecycleObserver: DXALifecycleObserver,
    screenTracking: ScreenTracking,
    batchOrchestrator: BatchOrchestrator,
    uploadPreviousSessions: UploadPreviousSessions,
    private val featureFormAnalytics: FeatureFormAnalytics,
    private val activityLifecycleListener: ActivityLifecycleListener,
    internal val activityScreenTracking: ActivityScreenTracking,
    private val fragmentScreenTracking: FragmentScreenTracking,
    private val lastActivityStore: LastActivityStore,
    private val lastFragmentStore: LastFragmentStore,
    private val applicationProvider: ApplicationProvider,
    internal val composableScreenTracking: ComposableScreenTracking,

    autoMaskingStore: AutoMaskingStore,
    sessionRepository: SessionRepository,
    collectionRepository: CollectionRepository,
    screenMemoryDataSource: ScreenMemoryDataSource,
    fileLogger: FileLogger
) : ZalbetiaDXAAndroidReactImpl(
    sdkSession = sdkSession,
    coreSdk = coreSdk,
    sessionDataSource = sessionDataSource,
    featureCustomDimension = featureCustomDimension,
    featureErrorAnalytics = featureErrorAnalytics,
    featureGoal = featureGoal,
    featureHttpError = featureHttpError,
    featureAppError = featureAppError,
    initializeGlobalListeners = initializeGlobalListeners,
    samplingDataSource = samplingDataSource,
    validateSampling = validateSampling,
    createSession = createSession,
    disableScreenConsent = disableScreenConsent,
    screenInfoDataSource = screenInfoDataSource,
    validateScreenConsents = validateScreenConsents,
    localLeadId = localLeadId,
    configService = configService,
    appVersionProvider = appVersionProvider,
    activityProvider = activityProvider,
    featureSessionReplay = featureSessionReplay,
    deviceOrientation = deviceOrientation,
    dxaLifecycleObserver = dxaLifecycleObserver,
    screenTracking = screenTracking,
    fileLogger = fileLogger,
    batchOrchestrator = batchOrchestrator,
    uploadPreviousSessions = uploadPreviousSessions,
    lastActivityStore = lastActivityStore,
    activityScreenTracking = activityScreenTracking,
    autoMaskingStore = autoMaskingStore,

    sessionRepository = sessionRepository,
    collectionRepository = collectionRepository,
    screenMemoryDataSource = screenMemoryDataSource,
), ZalbetiaDXA {

    init {
        sdkSession.launch { }
    }

    override fun initialize(dxaConfig: DXAConfig) {
        // Callbacks are registered here only when analytics consent is given and manual tracking
        // is off. The two-argument initialize is then called regardless, so initialization
        // proceeds even without consent. startSdk has its own registration check as well.
        if (dxaConfig.customerConsent.acceptAnalytics() && !dxaConfig.manualTrackingEnabled) {
            applicationProvider.application
                ?.registerActivityLifecycleCallbacks(activityLifecycleListener)
        }
        initialize(dxaConfig, Multiplatform())
    }

    override fun startListeningViewChanges(view: View) {
        // The consent check runs inside the coroutine, so it reads the consent current when the
        // coroutine executes, not when the method was called.
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalyticsAndRecording()) {
                DXALogger.default
                    .log("startListeningViewChanges method called for view $view")
                // Requires both analytics and recording consent, not analytics alone.
                activityScreenTracking.startListeningViewChanges(view)
            }
        }
    }

    override fun stopListeningViewChanges(view: View) {
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalyticsAndRecording()) {
                DXALogger.default
                    .log("stopListeningViewChanges method called for view $view")
                activityScreenTracking.stopListeningViewChanges(view)
            }
        }
    }

    override fun startNewComposeScreen(name: String, rootView: View) {
        // With no current activity the call does nothing and nothing is logged.
        activityProvider.currentActivity?.let {
            trackComposeScreen(it, name, rootView)
        }
    }

    @Composable
    override fun TrackSingleComposeScreen(name: String, rootView: View) {
        // Runs on every ON_RESUME of the composition's lifecycle owner, so returning to the screen
        // starts a new screen entry each time.
        OnLifecycleResumed {
            activityProvider.currentActivity?.let {
                activityScreenTracking.enableTouches(it, Screen.mainComposable)
                trackComposeScreen(it, name, rootView)
            }
        }

        OnLifecyclePaused {
            // On pause the screen is ended with the current time and touches stop being tracked
            // for the main composable.
            activityProvider.currentActivity?.let {
                activityScreenTracking.disableTouches(it, Screen.mainComposable)
                composableScreenTracking.end(it, rootView, System.currentTimeMillis())
            }
        }
    }

    @Composable
    override fun StartNewComposeScreen(activity: Activity, name: String, rootView: View) {
        OnLifecycleResumed {
            // Touches are first disabled on the previously stored activity, then enabled on the
            // activity passed in, so only that activity keeps touch tracking for the main
            // composable.
            lastActivityStore.get()
                ?.let { activityScreenTracking.disableTouches(activity = it, screen = Screen.mainComposable) }

            activityScreenTracking.enableTouches(activity, Screen.mainComposable)
            trackComposeScreen(activity, name, rootView)
        }

        OnLifecyclePaused {
            activityScreenTracking.disableTouches(activity, Screen.mainComposable)
            composableScreenTracking.end(activity, rootView, System.currentTimeMillis())
        }
    }

    internal fun trackComposeScreen(activity: Activity, name: String, view: View) {
        // One timestamp is shared by end and start so the previous screen ends exactly when the
        // new one begins, e.g. end at t=1000 and start at t=1000 with no gap.
        val time = System.currentTimeMillis()
        // Without analytics consent neither the previous screen is ended nor a new one started.
        if (configService.currentConfig.userConsents.acceptAnalytics()) {
            DXALogger.default.log(
                "🖥 trackComposeScreen current screen -> name: $name"
            )

            // Ends whatever composable screen is open on this view before starting the new one, so
            // consecutive routes do not overlap.
            composableScreenTracking.end(activity, view, time)

            activityScreenTracking.start(
                activity = activity,
                view = view,
                name = name,
                type = ScreenType.COMPOSABLE,
                startTime = time
            )
        }
    }

    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        paddingValues: PaddingValues,
        content: @Composable () -> Unit
    ) {
        // Only the top padding is forwarded, converted to a plain dp float; start, end and bottom
        // padding are ignored.
        MaskComposable(modifier, key, paddingValues.calculateTopPadding().value, content)
    }

    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        content: @Composable () -> Unit
    ) {
        MaskComposable(modifier = modifier, key = key, content = content)
    }

    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        applyMasking: Boolean,
        paddingValues: PaddingValues,
        content: @Composable () -> Unit
    ) {
        // When false, content is emitted directly: no Box is created, the modifier is not applied
        // and no mask is registered.
        if (applyMasking) {
            MaskComposable(modifier, key, paddingValues.calculateTopPadding().value, content)
        } else {
            content()
        }
    }

    @Composable
    override fun MaskingBox(
        modifier: Modifier,
        key: String,
        applyMasking: Boolean,
        content: @Composable () -> Unit
    ) {
        if (applyMasking) {
            MaskComposable(modifier = modifier, key = key, content = content)
        } else {
            content()
        }
    }

    @Composable
    override fun MaskingBox(
        key: String,
        content: @Composable () -> Unit
    ) {
        // Uses the default Modifier and a top padding of 0.
        MaskComposable(key = key, content = content)
    }

    @Composable
    override fun TrackComposeScreens(navController: NavHostController) {
        // The root view is read once and reused for every route tracked by this composable.
        val rootView = LocalView.current
        // Shared by closure between the resume and pause lambdas so a pause can cancel the
        // collection started by the preceding resume.
        var trackComposablesJob: Job? = null
        OnLifecycleResumed {
            activityProvider.currentActivity?.let { currentActivity ->
                activityScreenTracking.enableTouches(currentActivity, Screen.mainComposable)

                // distinctUntilChanged drops repeated emissions of an equal back stack entry. The
                // screen name is the destination route, or the navigator name when the route is
                // null.
                trackComposablesJob = navController
                    .currentBackStackEntryFlow
                    .distinctUntilChanged()
                    .onEach { backStackEntry ->
                        trackComposeScreen(
                            currentActivity,
                            backStackEntry.destination.route ?: backStackEntry.destination.navigatorName,
                            rootView
                        )
                    }.launchIn(CoroutineScope(coreSdk.dispatchers.background))
            }
        }

        OnLifecyclePaused {
            activityProvider.currentActivity?.let {
                activityScreenTracking.disableTouches(it, Screen.mainComposable)
                // The open screen is ended before the collection is cancelled.
                composableScreenTracking.end(it, rootView, System.currentTimeMillis())
            }

            // Safe-call because no job exists when resume found no current activity.
            trackComposablesJob?.cancel()
        }
    }

    @Composable
    private fun OnLifecyclePaused(onComposablePaused: () -> Unit) {
        // Keyed on the owner: if the lifecycle owner changes, the old observer is removed and a
        // new one is added to the new owner.
        val owner = LocalLifecycleOwner.current

        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, e ->
                if (e == Lifecycle.Event.ON_PAUSE) onComposablePaused()
            }
            owner.lifecycle.addObserver(observer)

            onDispose {
                // Removing the observer when the composable leaves composition stops callbacks
                // after the screen is gone.
                owner.lifecycle.removeObserver(observer)
            }
        }
    }

    @Composable
    private fun OnLifecycleResumed(onComposableResumed: () -> Unit) {
        val owner = LocalLifecycleOwner.current

        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, e ->
                if (e == Lifecycle.Event.ON_RESUME) onComposableResumed()
            }
            owner.lifecycle.addObserver(observer)

            onDispose {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }

    @Composable
    private fun MaskComposable(
        modifier: Modifier = Modifier,
        key: String,
        topPaddingIndDp: Float = 0F,
        content: @Composable () -> Unit
    ) {
        // The context is read during composition and captured by the observer to reach display
        // metrics later.
        val localContext = LocalContext.current
        val owner = LocalLifecycleOwner.current

        // Registers the masked area for this key while the owner's lifecycle is observed
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, e ->
                if (e == Lifecycle.Event.ON_START) {
                    val displayMetrics = localContext.resources.displayMetrics
                    // The rect spans the whole display in pixels, not the Box's bounds; on a
                    // 1080x2400 display it is Rect(0, 0, 1080, 2400). topPaddingIndDp does not
                    // affect it.
                    mask(
                        key = key,
                        rect = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
                    )
                }
            }
            owner.lifecycle.addObserver(observer)

            onDispose {
                // Only the observer is removed; the mask registered for this key is not removed
                // here and stays until unmaskComposable or unmaskAllComposable is called.
                owner.lifecycle.removeObserver(observer)
            }
        }

        // The modifier is applied to the wrapping Box; content sits inside it unchanged.
        Box(modifier = modifier) {
            content()
        }
    }

    override fun sendFormSubmission(triggerElementSelector: String) {
        // Consent is checked asynchronously; without analytics consent the submission is dropped
        // silently.
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalytics()) {
                DXALogger.default.log("sendFormSubmission method called.")
                featureFormAnalytics.sendFormSubmission(triggerElementSelector)
            }
        }
    }

    override fun startFormTracking(type: FormTrackingType, forms: List<String>) {
        // The type and form list are logged before being handed to form analytics.
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalytics()) {
                DXALogger.default
                    .log("startFormTracking method called -> form tracking type: $type | forms: $forms")
                featureFormAnalytics.startTracking(type, forms)
            }
        }
    }

    override fun sendFormError(error: String, selector: View) {
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalytics()) {
                DXALogger.default.log("sendFormError method called.")
                // The view is passed as the selector for the error.
                featureFormAnalytics.sendFormError(error, selector)
            }
        }
    }

    override fun startScreen(name: String) {
        // The start time is taken here, so the screen starts when the method is called, and the
        // log line comes after the superclass has handled it.
        super.startScreen(name, System.currentTimeMillis())
        DXALogger.default.log("startScreen method called for name $name")
    }

    // Requires both analytics and recording consent; the key identifies the region for later
    // unmask calls.
    internal fun mask(key: String, rect: Rect) {
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalyticsAndRecording()) {
                DXALogger.default.log("mask method called for key $key and rect $rect")
                featureSessionReplay.mask(key = key, rect = rect)
            }
        }
    }

    override fun unmaskComposable(key: String) {
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalyticsAndRecording()) {
                DXALogger.default.log("unmask method called for key $key")
                // Removes the mask for this key only; other keys remain masked.
                featureSessionReplay.unmask(key = key)
            }
        }
    }

    override fun unmaskAllComposable() {
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalyticsAndRecording()) {
                DXALogger.default.log("unmaskAllComposable method called")
                // Clears every mask, including ones registered by MaskComposable.
                featureSessionReplay.unmaskAll()
            }
        }
    }

    private fun endActivityOrFragment(endTime: Long) {
        // Uses the last value in the screen map's iteration order as the open screen; an empty map
        // leaves nothing to end.
        val lastScreen = screenInfoDataSource.get().values.lastOrNull()
        if (lastScreen != null) {
            when (lastScreen.type) {
                ScreenType.FRAGMENT -> {
                    // For a fragment screen the fragment is ended first and then its host
                    // activity, both with the same end time.
                    lastFragmentStore.get()?.let {
                        fragmentScreenTracking.end(it, endTime)
                    }
                    lastActivityStore.get()?.let { activity ->
                        activityScreenTracking.end(activity = activity, endTime = endTime)
                    }
                }
                ScreenType.COMPOSABLE -> {
                    // Composable screens are ended through the composable tracker against the
                    // stored activity.
                    lastActivityStore.get()?.let { activity ->
                        composableScreenTracking.end(activity = activity, endTime = endTime)
                    }
                }
                else -> {
                    // Any other type, including activity screens, is ended through the activity
                    // tracker.
                    lastActivityStore.get()?.let { activity ->
                        activityScreenTracking.end(activity = activity, endTime = endTime)
                    }
                }
            }
        }
    }
    
    override fun sendFormSubmission() {
        sdkSession.launch {
            if (configService.currentConfig.userConsents.acceptAnalytics()) {
                DXALogger.default.log("sendFormSubmission method called.")
                // Same consent check as the selector overload, but calls form analytics without a
                // trigger element.
                featureFormAnalytics.sendFormSubmission()
            }
        }
    }

    override suspend fun startSdk(dxaConfig: DXAConfig, platform: Multiplatform) {
        // The superclass starts first; registration below depends on coreSdk.running as it stands
        // after that call.
        super.startSdk(dxaConfig, platform)
        if (dxaConfig.customerConsent.acceptAnalytics()) {
            // Callbacks are registered only when manual tracking is off and the core reports not
            // running.
            if (!dxaConfig.manualTrackingEnabled && !coreSdk.running) {
                applicationProvider.application?.registerActivityLifecycleCallbacks(activityLifecycleListener)
            }
        } else {
            DXALogger.default.log("init: No consents. nothing to do.")
        }
    }

    private fun registerOrUnregisterActivityCallbacks(register: Boolean) {
        // With manual tracking enabled this method changes nothing.
        if (!sessionDataSource.get().manualTrackingEnabled) {
            if (register) {
                // Unregistering before registering keeps repeated calls of this method from
                // stacking duplicate registrations of the same listener.
                applicationProvider.application?.unregisterActivityLifecycleCallbacks(activityLifecycleListener)
                applicationProvider.application?.registerActivityLifecycleCallbacks(activityLifecycleListener)
            } else {
                applicationProvider.application?.unregisterActivityLifecycleCallbacks(activityLifecycleListener)
            }
        }
    }

    override fun setRetention(enabled: Boolean) {
        // Only the first call acts while isSetRetentionCalled is false. Later calls are ignored
        // whatever their value.
        if (!isSetRetentionCalled) {
            super.setRetention(enabled)
            // Disabling retention ends the open screen at the current time and stops activity
            // callbacks; enabling does neither here.
            if (!enabled) {
                endActivityOrFragment(System.currentTimeMillis())
                registerOrUnregisterActivityCallbacks(false)
            }
        }
    }

    override fun setConsent(type: CustomerConsentType) {
        // For NONE the open screen is ended and the last batch is sent before super.setConsent
        // runs, so both happen while the previous consent is still in place.
        if (type == CustomerConsentType.NONE) {
            endActivityOrFragment(System.currentTimeMillis())
            batchOrchestrator.sendLastBatchAndExit()
        }

        super.setConsent(type = type)

        // Only NONE, ANALYTICS and ANALYTICS_AND_RECORDING change callback registration; any other
        // type leaves it as it is.
        if (!sessionDataSource.get().manualTrackingEnabled) {
            when (type) {
                CustomerConsentType.NONE -> {
                    registerOrUnregisterActivityCallbacks(false)
                }
                CustomerConsentType.ANALYTICS_AND_RECORDING, CustomerConsentType.ANALYTICS -> {
                    registerOrUnregisterActivityCallbacks(true)
                }
                else -> { }
            }
        }
    }

    override fun stopSdk() {
        // Runs on the UI dispatcher inside a coroutine, so stopSdk returns before the superclass
        // stop and screen ending take place.
        sdkSession.launch(coreSdk.dispatchers.ui) {
            super.stopSdk()
            // The open screen is ended after the superclass stop, using the current time.
            endActivityOrFragment(System.currentTimeMillis())
            if (!sessionDataSource.get().manualTrackingEnabled) {
                applicationProvider
                    .application
                    ?.unregisterActivityLifecycleCallbacks(activityLifecycleListener)
            } else {
                // if manual tracking is enabled, we finish the current activity screen
                val lastScreen = screenInfoDataSource.get().values.lastOrNull()
                if (lastScreen != null) {
                    lastActivityStore.get()?.let { activity ->
                        activityScreenTracking.end(
                            activity = activity,
                            name = lastScreen.name,
                            endTime = System.currentTimeMillis()
                        )
                    }
                }
            }
        }
    }

    override fun setMaskingForCurrentScreen(viewTypes: List<DXAConfigurationMask>) {
        DXALogger.default.log("setMaskingForCurrentScreen method called.")
        // An empty list is ignored; duplicates are removed first, so [A, A, B] is sent as [A, B].
        if(viewTypes.isNotEmpty()) {
            featureSessionReplay.setAutoMaskingForCurrentScreen(viewTypes.distinct())
        }
    }

}
