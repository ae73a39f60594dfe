/*
 * Acts as the shared SDK facade behind the native and cross-platform entry points. It decides from
 * remote configuration whether to start or stop the SDK, then forwards goals, custom dimensions,
 * errors, consent and screen opt-outs to injected feature and data-source objects. Startup runs
 * through initialize: it creates the session, evaluates the config once and calls startSdk or
 * stopSdk, then keeps listening for later config emissions that repeat the same decision. The
 * tracking calls (goals, custom dimensions, errors) return at once when coreSdk.running is false,
 * and otherwise do their work in a coroutine on sdkSession's IO dispatcher, gated by global and
 * per-screen consent. Retention choices update the sampling flags held in samplingDataSource.
 */
package com.zalbetia.dxa.buildercommon

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.ConnectivityType
import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.common.enums.SamplingFlag
import com.zalbetia.dxa.common.enums.SamplingType
import com.zalbetia.dxa.common.extensions.acceptAnalytics
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.internal.logic.providers.AppVersionProvider
import com.zalbetia.dxa.common.internal.models.DXAConfig
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import com.zalbetia.dxa.common.internal.models.Multiplatform
import com.zalbetia.dxa.common.internal.models.SdkConfig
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
import com.zalbetia.dxa.core.networking.DXANetworkInterceptor
import com.zalbetia.dxa.core.observers.ActivityLifecycleListener
import com.zalbetia.dxa.core.observers.DXALifecycleObserver
import com.zalbetia.dxa.core.observers.InitializeGlobalListeners
import com.zalbetia.dxa.core.observers.LocalLeadId
import com.zalbetia.dxa.core.observers.UploadPreviousSessions
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.sampling.ValidateSampling
import com.zalbetia.dxa.core.screen.DisableScreenConsent
import com.zalbetia.dxa.core.screen.ScreenTracking
import com.zalbetia.dxa.core.screen.ValidateScreenConsents
import com.zalbetia.dxa.core.screen.stores.AutoMaskingStore
import com.zalbetia.dxa.core.session.CreateSession
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.entity.CustomDimensionBoolean
import com.zalbetia.dxa.data.entity.CustomDimensionDouble
import com.zalbetia.dxa.data.entity.CustomDimensionInt
import com.zalbetia.dxa.data.entity.CustomDimensionString
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.dxa.data.repository.SessionRepository

import java.io.File
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import okhttp3.Interceptor

/**
 * This class shares interfaces and methods implementation for both ZalbetiaDXA
 * for native and cross-platform SDK implementations (e.g. Flutter and ReactNative).
 * */
open class ZalbetiaDXAAllPlatformsImpl(
    val localLeadId: LocalLeadId,
    val createSession: CreateSession,
    val featureErrorAnalytics: FeatureErrorAnalytics,
    val initializeGlobalListeners: InitializeGlobalListeners,
    val sdkSession: CoroutineScope,
    val coreSdk: DXASdkCore,
    val sessionDataSource: SessionMemoryDataSource,
    val featureCustomDimension: FeatureCustomDimension,
    val featureGoal: FeatureGoal,
    val featureHttpError: FeatureHttpError,
    val featureAppError: FeatureAppError,
    val samplingDataSource: SamplingMemoryDataSource,
    val validateSampling: ValidateSampling,
    val disableScreenConsent: DisableScreenConsent,
    val screenInfoDataSource: ScreenMemoryDataSource,
    val validateScreenConsents: ValidateScreenConsents,
    val configService: ConfigService,
    val appVersionProvider: AppVersionProvider,
    val activityProvider: ActivityProvider,
    val featureSessionReplay: FeatureSessionReplay,
    val dxaLifecycleObserver: DXALifecycleObserver,
    val deviceOrientation: DeviceOrientation,
    private val screenTracking: ScreenTracking,
    private val fileLogger: FileLogger,
    val batchOrchestrator: BatchOrchestrator,
    internal val uploadPreviousSessions: UploadPreviousSessions,
    private val sessionRepository: SessionRepository,
    private val autoMaskingStore: AutoMaskingStore,
    private val screenMemoryDataSource: ScreenMemoryDataSource,
    private val collectionRepository: CollectionRepository
): ZalbetiaDXAAllPlatforms {
    // Set by the first setRetention call so that every later call returns without touching
    // sampling. Nothing in this class resets it.
    var isSetRetentionCalled = false
    // Holds the job that collects later config emissions. initialize assigns it after its first
    // start or stop decision.
    private var configListenerJob: Job? = null

    init {
        sdkSession.launch {
        }
    }


    // Walks down the fragment tree, always taking the last fragment of each child manager, and
    // returns the deepest one reached. Example: the activity has fragments [A, B], B's children
    // are [C], and C has none; the call descends into B, then into C, and returns C. If the
    // starting list is empty, currentFragment comes back unchanged.
    private fun currentVisibleFragment(
        fragments: List<Fragment>,
        currentFragment: Fragment?
    ): Fragment? {
        // return the current fragment if list is empty
        if (fragments.isEmpty()) return currentFragment
        // get the last element of the list
        return fragments.lastOrNull()?.let { fragment ->
            currentVisibleFragment(fragment.childFragmentManager.fragments, fragment)
        }
    }

    // Resolves the current screen and disables both analytics and recording for it, optionally
    // under a caller-supplied name.
    private fun disableAnalyticsAndRecording(name: String? = null) {
        // The last key of the listener's activity map is treated as the current activity. Its
        // value is the id used to look up pre-resumed screens.
        val weakActivity = ActivityLifecycleListener.activities.keys.lastOrNull()
        val id = ActivityLifecycleListener.activities[weakActivity]
        // Falls back to ActivityProvider when the key is absent or its get() yields null. If
        // neither source has an activity, the method returns silently with nothing disabled.
        var currentActivity = weakActivity?.get() ?: ActivityProvider.currentActivity ?: return
        val screenName = name ?: currentActivity.javaClass.simpleName
        DXALogger.default.log(
            "disableAnalyticsAndRecordingOnThisScreen currentActivity is ${currentActivity.javaClass.simpleName} with id:$id",
            logLevel = LogLevel.DEVELOPER
        )

        // Exact name match against the known screens. With no name given, this is the activity's
        // simple class name.
        var currentScreenInfo = screenInfoDataSource.get().values.find { it.name == screenName }

        // The search can fall back to the first screen queued before resume for this activity only
        // when the activity id is known.
        if (currentScreenInfo == null && id != null) {
            DXALogger.default.log(
                message = "disableAnalyticsAndRecordingOnThisScreen not found screen in screen info data source" +
                        "with name $screenName searching in tentative screens",
                logLevel = LogLevel.DEVELOPER
            )
            currentScreenInfo = screenInfoDataSource.getPreResumedScreens(id).firstOrNull()
        }
        // With no screen found, consent is disabled directly by the raw name and the pre-resumed
        // lookup is skipped.
        if (currentScreenInfo == null) {
            DXALogger.default.log(
                message = "disableAnalyticsAndRecordingOnThisScreen using a default screen " +
                        "with name $screenName"
            )
            disableScreenConsent.disableAnalyticsForScreen(screenName)
            disableScreenConsent.disableRecordingForScreen(screenName)
            return
        }
        // A matched screen may have its own pre-resumed screens, and the first of them wins over
        // the match. Example: name is null and MainActivity matches a screen with id 7;
        // getPreResumedScreens(7) returns a screen named HomeFragment, so HomeFragment is disabled
        // for both analytics and recording.
        val preResumedScreens = screenInfoDataSource.getPreResumedScreens(currentScreenInfo.id)

        DXALogger.default.log(message = "disableAnalyticsAndRecordingOnThisScreen preResumedScreens $preResumedScreens")

        val currentScreenInfo2 = preResumedScreens.firstOrNull()

        // The caller's name is preferred in this value, but it only feeds the log line. The
        // disable calls below use the matched screens' names.
        val screenNameToSkip = name ?: currentScreenInfo2?.name ?: currentScreenInfo.name

        DXALogger.default.log(message = "disableAnalyticsAndRecordingOnThisScreen name $screenNameToSkip")

        disableScreenConsent.disableAnalyticsForScreen(
            currentScreenInfo2?.name ?: currentScreenInfo.name
        )

        // Recording falls back to the matched screen's name, the same as analytics.
        disableScreenConsent.disableRecordingForScreen(
            currentScreenInfo2?.name ?: currentScreenInfo.name
        )
    }

    // Performs the same screen lookup as disableAnalyticsAndRecording, but only recording is
    // disabled, so analytics stays enabled for the screen.
    private fun disableRecording(name: String? = null) {
        val weakActivity = ActivityLifecycleListener.activities.keys.lastOrNull()
        val id = ActivityLifecycleListener.activities[weakActivity]
        var currentActivity = weakActivity?.get() ?: ActivityProvider.currentActivity ?: return
        val screenName = name ?: currentActivity.javaClass.simpleName
        DXALogger.default.log(
            "disableRecordingOnThisScreen currentActivity is ${currentActivity.javaClass.simpleName} with id:$id",
            logLevel = LogLevel.DEVELOPER
        )

        // Exact name match. Without a caller name, this is the activity's simple class name.
        var currentScreenInfo = screenInfoDataSource.get().values.find { it.name == screenName }

        if (currentScreenInfo == null && id != null) {
            DXALogger.default.log(
                message ="disableRecordingOnThisScreen not found screen in screen info data source" +
                        "with name $screenName searching in tentative screens",
                logLevel = LogLevel.DEVELOPER
            )
            // The activity id is needed for this fallback to the first pre-resumed screen of the
            // activity.
            currentScreenInfo = screenInfoDataSource.getPreResumedScreens(id).firstOrNull()
        }
        if (currentScreenInfo == null) {
            DXALogger.default.log(
                message = "disableRecordingOnThisScreen using a default screen " +
                        "with name $screenName"
            )
            // No screen matched, so recording is disabled by the raw name alone.
            disableScreenConsent.disableRecordingForScreen(screenName)
            return
        }
        val listPreResumedScreens =
            screenInfoDataSource.getPreResumedScreens(currentScreenInfo.id)

        DXALogger.default.log(message = "disableRecordingOnThisScreen preResumedScreens $listPreResumedScreens")

        val currentScreenInfo2 = listPreResumedScreens.firstOrNull()
        // Used only for the log. The disable call below takes the first pre-resumed screen's name,
        // or else the matched screen's name.
        val screenNameToSkip = name ?: currentScreenInfo2?.name ?: currentScreenInfo.name

        DXALogger.default.log(message = "disableRecordingOnThisScreen for screen with name: $screenNameToSkip")

        disableScreenConsent.disableRecordingForScreen(
            currentScreenInfo2?.name ?: currentScreenInfo.name
        )
    }

    // Uses the deepest visible fragment's class name when the activity is a FragmentActivity, and
    // otherwise the activity's own class name.
    private fun getScreenName(activity: Activity): String {
        return if (activity is FragmentActivity) {
            val fragments: List<Fragment> =
                activity.supportFragmentManager.fragments
            // The starting value only matters when the list is empty. In that case null comes back
            // and the activity class name is used.
            val currentFragment = currentVisibleFragment(fragments, fragments.lastOrNull())
            currentFragment?.javaClass ?: activity.javaClass
        } else {
            activity.javaClass
        }.simpleName
    }

    // Builds the query string that links web content to the native session. Example: sessionId
    // abc, localLeadId xyz and samplingFlag 2 give
    // da_sid=abc&da_lid=xyz&da_from_native=1&da_in_sample=2. A null flag leaves the da_in_sample
    // part off.
    private fun getWebViewParamsChain(sessionId: String, localLeadId: String, samplingFlag: Int?) =
        "da_sid=$sessionId&da_lid=$localLeadId&da_from_native=1${
            samplingFlag?.let {
                "&da_in_sample=${samplingFlag}"
            } ?: ""
        }"

    // Collects config emissions in a new sdkSession coroutine and re-applies the block checks to
    // each one after the first. This lets a config that arrives later start or stop the SDK.
    private fun listenDeferredSdkConfig(
        dxaConfig: DXAConfig,
        appVersion: String,
        platform: Multiplatform
    ): Job = sdkSession.launch {
        configService.configFlow.collect(object : FlowCollector<SdkConfig> {
            // Belongs to this collector object. Each call creates a new collector, so each
            // listener skips its own first emission.
            private var started: Boolean = false
            override suspend fun emit(sdkConfig: SdkConfig) {
                // first invocation of configuration flow should be skipped since it
                // will only have default or cache values, that would be checked again as part
                // of initialize method
                if (!started) {
                    started = true
                    return
                }

                // Re-applied on every later emission, using the customer setting captured when the
                // listener was created.
                DXALogger.default.enhancedLogsFromCustomer(dxaConfig.enhancedLogsEnabled)

                // The SDK-version block is checked before the app-version block, so a blocked SDK
                // stops whatever the app version. A later unblocked config calls startSdk, which
                // returns early if the SDK is already running.
                if (shouldSdkStopBySDKVersion(sdkConfig, platform)) {
                    DXALogger.default.log("This version of the SDK has been blocked", logLevel = LogLevel.PUBLIC)
                    stopSdk()
                } else if (!shouldSdkStopByAppVersion(sdkConfig, platform.type, appVersion)) {
                    DXALogger.default.log("⚙️ SDK is enabled, starting...")
                    startSdk(dxaConfig, platform)
                } else {
                    DXALogger.default.log("This version of the app has been blocked", logLevel = LogLevel.PUBLIC)
                    stopSdk()
                }
            }
        })
    }

    /**
     * Method responsible to start main flow of the SDK.
     * It should always be called after successful SDK configuration
     * to actually start sending data.
     * @param dxaConfig: DXAConfig
     * */
    open suspend fun startSdk(dxaConfig: DXAConfig, platform: Multiplatform) {
        // This guard makes repeated start decisions from later config emissions harmless. The flag
        // is set right after it, before any setup work.
        if (coreSdk.running) {
            DXALogger.default.log(
                "ZalbetiaSDK is already initialized",
                logLevel = LogLevel.PUBLIC
            )
            return
        }

        coreSdk.running = true

        // mobileDataEnabled true allows MOBILE and false restricts to WIFI, matching the mapping
        // in sendDataOverWifiOnly.
        val connectivityType = if (dxaConfig.mobileDataEnabled) {
            ConnectivityType.MOBILE
        } else {
            ConnectivityType.WIFI
        }

        // setup recording path and its sub-directories
        val recordsDir =
            File(coreSdk.appContext.noBackupFilesDir, configService.currentConfig.recordingsPath)
        // mkdir creates a single level, so the recordings directory must exist before its raw
        // sub-directory can be made.
        if (!recordsDir.exists()) {
            recordsDir.mkdir()
        }
        val recntVideosDir = File(recordsDir, "raw")
        if (!recntVideosDir.exists()) {
            recntVideosDir.mkdir()
        }

        // Records the session id, lead id, platform, connectivity and tracking mode for this run.
        // The configuration log below reads connectivityType back from here.
        sessionDataSource.put(
            sessionId = dxaConfig.customer.sessionId,
            leadId = localLeadId.get(),
            platform = platform,
            connectivityType = connectivityType,
            manualTrackingEnabled = dxaConfig.manualTrackingEnabled
        )

        DXALogger.default.log(
            message = "New session detected with ID: ${dxaConfig.customer.sessionId}",
            logLevel = LogLevel.CUSTOMER
        )

        // Orientation is listened to only with analytics consent. setConsent turns it on or off
        // later.
        if (configService.currentConfig.userConsents.acceptAnalytics()) deviceOrientation.listen()

        // join makes the rest of startSdk wait for the global listener setup to finish before the
        // SDK logs itself as initialized.
        sdkSession.launch {
            initializeGlobalListeners()
        }.join()

        DXALogger.default.log(
            message = "ZalbetiaDXA initialized",
            logLevel = LogLevel.PUBLIC
        )
        // trimMargin strips each line up to its | marker, so the source indentation does not reach
        // the log.
        DXALogger.default.log(
            message = """ZalbetiaDXA configuration: 
                                    |Account: ${dxaConfig.customer.accountId} 
                                    |Property: ${dxaConfig.customer.propertyId} 
                                    |Consent: ${configService.currentConfig.userConsents} 
                                    |Crash reported enabled: ${configService.currentConfig.crashReporterEnabled} 
                                    |Send data over mobile data connection: ${sessionDataSource.get().connectivityType} 
                                    |Manual screen tracking enabled: ${dxaConfig.manualTrackingEnabled} 
                                    |Automatic masking configuration: ${
                autoMaskingStore.getViewTypes()
            }""".trimMargin(),
            logLevel = LogLevel.CUSTOMER
        )
    }

    override fun disableAnalyticsAndRecordingOnThisScreen() {
        disableAnalyticsAndRecording()
    }

    override fun disableRecordingOnThisScreen() {
        disableRecording()
    }

    // Rebuilt from the current session id on every read, and each read also logs the link at
    // CUSTOMER level. onSessionUrlReceived reads this getter as well.
    override val sessionUrl: String
        get() {
            val text = "https://portal.example/Sessions/View/${fullSessionId}"
            DXALogger.default.log(message = "Session link: $text", logLevel = LogLevel.CUSTOMER)
            return text
        }

    // Combines the lead id, the current session id and an optional sampling value into the web
    // view query string.
    override val webViewParams: String
        get() {
            val lid = localLeadId.get()
            val sessionId = sessionDataSource.get().sessionId
            val sampling = samplingDataSource.get()
            // While the config is still cached or default, no sampling decision is sent and
            // da_in_sample is omitted. Otherwise the larger of the analysis and experience flag
            // values is used, with SERVER_DECISION standing in for a missing sampling record or
            // flag.
            val inSample = if (configService.usingCacheOrDefault) {
                null
            } else {
                maxOf(
                    (sampling?.analysisSessionFlag ?: SamplingFlag.SERVER_DECISION).value,
                    (sampling?.experienceSessionFlag ?: SamplingFlag.SERVER_DECISION).value
                )
            }
            return getWebViewParamsChain(
                sessionId,
                lid,
                inSample
            ).also { params ->
                DXALogger.default.log(
                    message = "Get WebView params: $params",
                    logLevel = LogLevel.TESTS
                )
            }
        }

    // Runs the whole startup in one coroutine: create the session, load the config, decide to
    // start or stop, then attach the deferred-config listener. The returned job completes when
    // that sequence is done, while the listener keeps collecting in its own job.
    internal fun initialize(dxaConfig: DXAConfig, platform: Multiplatform): Job = sdkSession.launch {
        createSession.create(dxaConfig.customer, platform)

        val appVersion = appVersionProvider.version
        val logMessage =
            "initialize method called with customer ${dxaConfig.customer} and consent ${dxaConfig.customerConsent} and appVersion: $appVersion and sdkVersion:${platform.version}"
        DXALogger.default.enhancedLogsFromCustomer(dxaConfig.enhancedLogsEnabled)
        DXALogger.default.log(logMessage)
        // The config returned here drives the first start or stop decision, made before any later
        // emission is seen.
        val sdkConfig = configService.initialize(dxaConfig)
        if (shouldSdkStopBySDKVersion(sdkConfig, platform)) {
            DXALogger.default.log(
                "This version of the SDK has been blocked",
                logLevel = LogLevel.PUBLIC
            )
            stopSdk()
        } else if (!shouldSdkStopByAppVersion(sdkConfig, platform.type, appVersion)) {
            DXALogger.default.log("⚙️ SDK is enabled, starting...")
            startSdk(dxaConfig, platform)
        } else {
            DXALogger.default.log(
                "This version of the app has been blocked",
                logLevel = LogLevel.PUBLIC
            )
            stopSdk()
        }
        // Each call to initialize launches a new listener and stores it here, replacing the
        // previous reference.
        configListenerJob = listenDeferredSdkConfig(dxaConfig, appVersion, platform)
    }

    // On the IO dispatcher, checks global analytics consent and the current screen's consent, then
    // sends a Double dimension. Its timestamp is the wall-clock millisecond time taken inside the
    // coroutine.
    override fun sendCustomDimension(dimension: String, value: Double) {
        if (!coreSdk.running) return

        sdkSession.launch(context = coreSdk.dispatchers.io) {
            // The last key of the screen map is treated as the current screen, and an empty map
            // gives 0L. If no screen is stored under the key, an empty name is passed to the
            // screen consent check.
            val name = screenInfoDataSource.get().keys.lastOrNull() ?: 0L
            if (configService.currentConfig.userConsents.acceptAnalytics() &&
                validateScreenConsents.acceptAnalyticsForScreen(screenInfoDataSource.get(name)?.name ?: "")
            ) {
                DXALogger.default.log(message = "sendCustomDimension method called.")
                val customDimension = CustomDimensionDouble(
                    name = dimension,
                    offset = Date().time,
                    value = value
                )
                featureCustomDimension.sendCustomDimension(customDimension)
            }

        }
    }

    // The two-argument overload repeats this running check and sends the goal with a value of 0.0.
    override fun sendGoal(goalName: String) {
        if (!coreSdk.running) return

        sendGoal(goalName, 0.0)
    }

    override fun disableAnalyticsAndRecordingOnThisScreen(name: String) {
        disableAnalyticsAndRecording(name)
    }

    override fun disableRecordingOnThisScreen(name: String) {
        disableRecording(name)
    }

    // Uses the same consent gating and current-screen lookup as the Double overload, with an Int
    // value.
    override fun sendCustomDimension(dimension: String, value: Int) {
        if (!coreSdk.running) return

        sdkSession.launch(context = coreSdk.dispatchers.io) {
            val name = screenInfoDataSource.get().keys.lastOrNull() ?: 0L
            if (configService.currentConfig.userConsents.acceptAnalytics() &&
                validateScreenConsents.acceptAnalyticsForScreen(screenInfoDataSource.get(name)?.name ?: "")
            ) {
                DXALogger.default.log(message = "sendCustomDimension method called.")
                val customDimension = CustomDimensionInt(
                    name = dimension,
                    offset = Date().time,
                    value = value
                )
                featureCustomDimension.sendCustomDimension(customDimension)
            }
        }
    }

    // Once both consents pass, the goal name, value and millisecond timestamp go to featureGoal.
    override fun sendGoal(goalName: String, value: Double) {
        if (!coreSdk.running) return

        sdkSession.launch(context = coreSdk.dispatchers.io) {
            val name = screenInfoDataSource.get().keys.lastOrNull() ?: 0L
            if (configService.currentConfig.userConsents.acceptAnalytics() &&
                validateScreenConsents.acceptAnalyticsForScreen(screenInfoDataSource.get(name)?.name ?: "")
            ) {
                DXALogger.default.log(message = "sendGoal method called.")
                featureGoal.sendGoalInformation(goalName, value, Date().time)
            }
        }
    }

    // Uses the same consent gating as the other overloads, with a String value.
    override fun sendCustomDimension(dimension: String, value: String) {
        if (!coreSdk.running) return

        sdkSession.launch(context = coreSdk.dispatchers.io) {
            val name = screenInfoDataSource.get().keys.lastOrNull() ?: 0L
            if (configService.currentConfig.userConsents.acceptAnalytics() &&
                validateScreenConsents.acceptAnalyticsForScreen(screenInfoDataSource.get(name)?.name ?: "")
            ) {
                DXALogger.default.log(message = "sendCustomDimension method called.")
                val customDimension =
                    CustomDimensionString(name = dimension, offset = Date().time, value = value)
                featureCustomDimension.sendCustomDimension(customDimension)
            }
        }
    }

    // Uses the same consent gating as the other overloads, with a Boolean value.
    override fun sendCustomDimension(dimension: String, value: Boolean) {
        if (!coreSdk.running) return

        sdkSession.launch(context = coreSdk.dispatchers.io) {
            val name = screenInfoDataSource.get().keys.lastOrNull() ?: 0L
            if (configService.currentConfig.userConsents.acceptAnalytics() &&
                validateScreenConsents.acceptAnalyticsForScreen(screenInfoDataSource.get(name)?.name ?: "")
            ) {
                DXALogger.default.log(message = "sendCustomDimension method called.")
                val customDimension = CustomDimensionBoolean(
                    name = dimension,
                    offset = Date().time,
                    value = value
                )
                featureCustomDimension.sendCustomDimension(customDimension)
            }
        }
    }

    /* PRIVATE METHODS */

    /**
     * Base function to be called during the retention flow in order to enable it for analytics
     * */
    private fun enableSessionForAnalytics(isPreviousGiven: Boolean) {
        // A customer-forced analytics decision leaves every flag untouched. In the false case,
        // replay is then not updated either.
        if (!samplingDataSource.customerForcedAnalytics()) {
            val flag = if (isPreviousGiven) {
                SamplingFlag.APP_IN_SAMPLE
            } else {
                null
            }
            // Both the experience and analysis flags get the same value: in sample when the
            // previous consent was given, and out of sample otherwise.
            samplingDataSource.updateSessionFlag(
                SamplingType.EXPERIENCE,
                flag ?: SamplingFlag.APP_OUT_OFF_SAMPLE
            )
            samplingDataSource.updateSessionFlag(
                SamplingType.ANALYSIS,
                flag ?: SamplingFlag.APP_OUT_OFF_SAMPLE
            )
            validateSampling()
            // Opting out of analytics also opts out of replay. The recording step is called with
            // false, and that path does not call back here.
            if (!isPreviousGiven) enableSessionForRecording(false)
        }
    }

    /**
     * Base function to be called during the retention flow in order to enable it for recording
     * */
    private fun enableSessionForRecording(isPreviousGiven: Boolean) {
        // A customer-forced recording decision leaves the replay flag and analytics untouched.
        if (!samplingDataSource.customerForcedRecording()) {
            val flag = if (isPreviousGiven) {
                SamplingFlag.APP_IN_SAMPLE
            } else {
                SamplingFlag.APP_OUT_OFF_SAMPLE
            }
            samplingDataSource.updateSessionFlag(SamplingType.REPLAY, flag)
            validateSampling()
            // Opting in to replay also opts in to analytics. The analytics step called with true
            // does not call back, so the mutual calls stop after one round. Example:
            // setRetention(true) sets REPLAY in sample and validates, then sets EXPERIENCE and
            // ANALYSIS in sample and validates again.
            if (isPreviousGiven) enableSessionForAnalytics(true)
        }
    }

    private val fullSessionId
        get() = sessionDataSource.get().sessionId

    /**
     * Check if current application version is blocked in the SdkConfig object.
     * @param sdkConfig: SdkConfig object, response of SDK remote configuration.
     * @param platformType: PlatformType
     * @param appVersion: Current application version.
     * */
    fun shouldSdkStopByAppVersion(
        sdkConfig: SdkConfig,
        platformType: PlatformType,
        appVersion: String
    ): Boolean {
        // The when has a branch for each PlatformType, so a new platform value needs an entry
        // here. Matching is an exact string membership test, so a blocked 1.2 does not block
        // 1.2.0.
        val blockedVersions = when (platformType) {
            PlatformType.ANDROID -> sdkConfig.vcBlockedAndroidAppVersions
            PlatformType.FLUTTER -> sdkConfig.vcBlockedFlutterAppVersions
            PlatformType.REACT_NATIVE -> sdkConfig.vcBlockedReactNativeAppVersions
        }
        return appVersion in blockedVersions
    }

    /**
     * Check if current SDK version is blocked in the SdkConfig object.
     * @param sdkConfig: SdkConfig object, response of SDK remote configuration.
     * @param platform: Multiplatform, Object with platform type and version
     * */
    fun shouldSdkStopBySDKVersion(sdkConfig: SdkConfig, platform: Multiplatform): Boolean {
        // Uses the same exact-match rule as the app-version check, applied to the SDK version
        // carried by the platform object.
        val blockedVersions = when (platform.type) {
            PlatformType.ANDROID -> sdkConfig.vcBlockedAndroidSDKVersions
            PlatformType.FLUTTER -> sdkConfig.vcBlockedFlutterSDKVersions
            PlatformType.REACT_NATIVE -> sdkConfig.vcBlockedReactNativeSDKVersions
        }
        return platform.version in blockedVersions
    }

    // Unlike stopSdk, this leaves coreSdk.running true and keeps the stored session, so tracking
    // calls still pass their running guard. It stops only orientation, lifecycle, error and screen
    // monitoring, on the UI dispatcher.
    private fun stopTracking() {
        DXALogger.default.log("Stopping Tracking")

        sdkSession.launch(context = coreSdk.dispatchers.ui) {
            deviceOrientation.stopListen()
            coreSdk.disableDxaLifecycleListener(dxaLifecycleObserver)
            featureErrorAnalytics.stopTracking()
            screenTracking.stopMonitorJobs()
        }
    }

    // Returns null before the SDK runs and a new interceptor on every read while it runs. A client
    // built before startup therefore gets null.
    override val networkInterceptor: Interceptor?
        get() {
            if (!coreSdk.running) return null

            return DXANetworkInterceptor(
                true,
                coreSdk,
                sdkSession,
                configService,
                collectionRepository,
                screenInfoDataSource
            )
        }

    override fun captureURLParameters(enabled: Boolean) {
        configService.setCaptureQueryParams(enabled)
    }

    override val sessionId: String
        get() = sessionDataSource.get().sessionId

    override fun onSessionUrlReceived(callback: (String) -> Unit) {
        sdkSession.launch {
            // distinctUntilChangedBy drops repeats of the same session id, and empty ids become
            // null and are then dropped. The callback therefore runs once per new non-empty
            // session id, with the URL built at that moment.
            sessionDataSource.sessionFlow
                .distinctUntilChangedBy { sessionData -> sessionData?.sessionId }
                .map { sessionData -> sessionData?.sessionId?.ifEmpty { null } }
                .mapNotNull { sessionId -> sessionId?.let { sessionUrl } }
                .onEach {
                    callback.invoke(it)
                }
                .collect()
        }
    }

    // Ignored until the SDK runs, so messages sent before startup never reach the file logger.
    override fun saveLog(message: String) {
        if (!coreSdk.running) return
        fileLogger.addLog(message)
    }

    // enabled true restricts uploads to WIFI, and false allows MOBILE as well. This can be called
    // before or after startup.
    override fun sendDataOverWifiOnly(enabled: Boolean) {
        val connectivityType = if (enabled) {
            DXALogger.default.log(
                message = "Sending data through WIFI.",
                logLevel = LogLevel.CUSTOMER
            )
            ConnectivityType.WIFI
        } else {
            DXALogger.default.log(
                message = "Sending data through WIFI and mobile data.",
                logLevel = LogLevel.CUSTOMER
            )
            ConnectivityType.MOBILE
        }

        sessionDataSource.put(
            connectivityType = connectivityType
        )
    }

    // Screen consent is checked before global consent here, the reverse of the goal and dimension
    // calls, and both must pass.
    override fun sendError(error: String) {
        if (!coreSdk.running) return

        sdkSession.launch(context = coreSdk.dispatchers.io) {
            val name = screenInfoDataSource.get().keys.lastOrNull() ?: 0L
            if (validateScreenConsents.acceptAnalyticsForScreen(screenInfoDataSource.get(name)?.name ?: "") &&
                configService.currentConfig.userConsents.acceptAnalytics()
            ) {
                DXALogger.default.log(message = "sendAppError method called.")
                featureAppError.sendAppErrorInformation(error)
            }
        }
    }

    // The status code is passed through as given once the SDK runs and both consents pass.
    override fun sendHttpError(statusCode: Int) {
        if (!coreSdk.running) return

        sdkSession.launch(context = coreSdk.dispatchers.io) {
            val name = screenInfoDataSource.get().keys.lastOrNull() ?: 0L
            if (validateScreenConsents.acceptAnalyticsForScreen(screenInfoDataSource.get(name)?.name ?: "") &&
                configService.currentConfig.userConsents.acceptAnalytics()
            ) {
                DXALogger.default.log(message = "sendHttpError method called.")
                featureHttpError.sendHttpErrorInformation(statusCode)
            }
        }
    }

    // Not gated on running. Consent is stored first, and the stored result, not the argument,
    // decides whether error analytics and orientation start or stop. Global listeners are
    // re-initialized either way.
    override fun setConsent(type: CustomerConsentType) {
        sdkSession.launch(context = coreSdk.dispatchers.io) {
            configService.setUserConsents(type)
            if (configService.currentConfig.userConsents.acceptAnalytics()) {
                featureErrorAnalytics.startTracking()
                deviceOrientation.listen()
            } else {
                featureErrorAnalytics.stopTracking()
                deviceOrientation.stopListen()
            }
            initializeGlobalListeners()
        }
    }

    override fun setImageQuality(quality: ImageQualityLevel) {
        configService.setImageQuality(quality)
    }

    override fun setMaskingColor(hexadecimalColor: String) {
        configService.setMaskingColor(hexadecimalColor)
    }

    // Only the first call has any effect. true opts the session into replay and analytics, and
    // false opts it out of both and stops tracking.
    override fun setRetention(enabled: Boolean) {
        if (isSetRetentionCalled) {
            return
        } else {
            isSetRetentionCalled = true
        }
        // currentScreen is read only for the log in the enabled branch.
        val currentScreen = screenInfoDataSource.getLast()
        if (enabled) {
            DXALogger.default.log(message ="SetRetention currentScreen $currentScreen")
            enableSessionForRecording(true)
        } else {
            enableSessionForAnalytics(false)
            // Disabling retention also stops tracking but keeps the SDK marked running.
            stopTracking()
        }
    }

    // All teardown happens in a UI-dispatcher coroutine, so coreSdk.running turns false only once
    // that coroutine runs. Tracking calls made just after stopSdk can still pass their guard.
    open fun stopSdk() {
        DXALogger.default.log("⚙️ Stopping SDK!")

        sdkSession.launch(context = coreSdk.dispatchers.ui) {
            coreSdk.running = false
            deviceOrientation.stopListen()
            coreSdk.disableDxaLifecycleListener(dxaLifecycleObserver)
            // The session id is read when the coroutine runs, not when stopSdk was called.
            sessionRepository.removeById(sessionDataSource.get().sessionId)
            featureErrorAnalytics.stopTracking()
            screenTracking.stopMonitorJobs()
        }
    }
}
