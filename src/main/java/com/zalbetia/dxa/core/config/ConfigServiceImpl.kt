/*
 * Keeps the SDK configuration in effect: it writes host-supplied settings into the stored user
 * config, applies the effective config to file logging, log level and sampling, and fetches a
 * fresh config in the background. `initialize` saves the host properties, applies the cached or
 * default config, then launches `refreshConfig`. `refreshConfig` clears the cache flag and applies
 * the refreshed config. Each apply stores derived sampling settings, runs sampling validation, and
 * clears screen state when experience data is not collectable. The setters change one user field
 * on the ui dispatcher and push the resulting current config to `configFlow`.
 */
package com.zalbetia.dxa.core.config

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.CustomerConsentType
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.enums.PlatformType
import com.zalbetia.dxa.common.internal.models.DXAConfig
import com.zalbetia.dxa.common.internal.models.ImageQualityLevel
import com.zalbetia.dxa.common.internal.models.Sampling
import com.zalbetia.dxa.common.internal.models.SdkConfig
import com.zalbetia.dxa.common.internal.models.toSamplingFlag
import com.zalbetia.dxa.common.internal.models.toSamplingMethod
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.common.log.FileLogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.sampling.SamplingMemoryDataSource
import com.zalbetia.dxa.core.sampling.SamplingResultStore
import com.zalbetia.dxa.core.sampling.ValidateSampling
import com.zalbetia.dxa.core.screen.stores.ScreenIndexesStore
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.session.SessionMemoryDataSource
import com.zalbetia.dxa.data.datasource.impl.sdkconfig.normalizeColor
import com.zalbetia.dxa.data.repository.ScreenRepository
import com.zalbetia.dxa.data.repository.SdkConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class ConfigServiceImpl(
    private val coreSdk: DXASdkCore,
    private val sdkSession: CoroutineScope,
    private val samplingDataSource: SamplingMemoryDataSource,
    private val sdkConfigRepository: SdkConfigRepository,
    private val validateSampling: ValidateSampling,
    private val fileLogger: FileLogger,
    private val samplingResultMemoryDataSource: SamplingResultStore,
    private val screenIndexDataSource: ScreenIndexesStore,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val sessionDataSource: SessionMemoryDataSource,
    private val screenRepository: ScreenRepository,
) : ConfigService {
    /**
     * Stays true until a background refresh completes and is passed to `validateSampling` on every
     * apply; nothing in this class sets it back to true, and if `refreshSdkConfig` throws it
     * remains true.
     */
    private var _usingCacheOrDefault = true
    /**
     * No replay is configured, so collectors only see configs emitted after they
     * subscribe. Use currentConfig for the present value.
     */
    private val sdkConfigFlow = MutableSharedFlow<SdkConfig>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * With `extraBufferCapacity` 1 and `DROP_OLDEST`, `tryEmit` never suspends or fails, so a slow
     * collector sees only the newest pending config and can miss intermediate ones.
     */
    override val configFlow: SharedFlow<SdkConfig>
        get() = sdkConfigFlow

    override suspend fun initialize(dxaConfig: DXAConfig): SdkConfig {
        DXALogger.default.setFileLogger(fileLogger)
        // Uses the stored user setting, so the initialization log line follows the previously
        // saved value; `applyConfig` later re-evaluates it from the current config.
        fileLogger.enableFileLogger(sdkConfigRepository.getUserSdkConfig().daAllowLogs)
        DXALogger.default.log("⚙️ initializing SdkConfig service for: ${dxaConfig.accountId} ${dxaConfig.propertyId}")
        val currentUserSdkConfig = sdkConfigRepository.getUserSdkConfig()
        // Only the host-supplied fields are overwritten; other user choices such as query params,
        // image quality, masking color and `daAllowLogs` carry over from the stored config.
        val configWithHostProps =
            currentUserSdkConfig.copy(
                accountId = dxaConfig.accountId,
                propertyId = dxaConfig.propertyId,
                enhancedLogsEnabled = dxaConfig.enhancedLogsEnabled,
                userConsents = dxaConfig.customerConsent,
                crashReporterEnabled = dxaConfig.crashReporterEnabled,
                networkAnalyticsEnabled = dxaConfig.networkAnalyticsEnabled,
            )

        sdkConfigRepository.saveUserSdkConfig(configWithHostProps)
        DXALogger.default.log("⚙️initial SdkConfig: ${sdkConfigRepository.getCurrentSdkConfig()}")
        // Provisional level from the user config; `applyConfig` immediately recomputes it from the
        // current config.
        DXALogger.default.updateLogLevel(getCurrentLogLevel(sdkConfigRepository.getUserSdkConfig()))
        applyConfig()
        // The returned `Job` is not awaited, so the config returned below is the cached or default
        // one, not the refreshed one.
        refreshConfig()
        return sdkConfigRepository.getCurrentSdkConfig()
    }

    /**
     * Reads account and property ids from the saved user config, so it depends on `initialize`
     * having stored them first.
     */
    override fun refreshConfig(): Job {
        DXALogger.default.log("⚙️Refreshing sdk config...")
        return sdkSession.launch(coreSdk.dispatchers.io) {
            val currentUserSdkConfig = sdkConfigRepository.getUserSdkConfig()
            val currentSdkConfig =
                sdkConfigRepository.refreshSdkConfig(
                    currentUserSdkConfig.accountId,
                    currentUserSdkConfig.propertyId,
                )
            // Cleared before `applyConfig` so that the following sampling validation is told the
            // config is no longer cached or default.
            _usingCacheOrDefault = false
            applyConfig()
            // Second emission of this refresh, after the one `applyConfig` makes from
            // `getCurrentSdkConfig`; this one carries the value returned by `refreshSdkConfig`
            // itself.
            sdkConfigFlow.tryEmit(currentSdkConfig)
        }
    }

    /**
     * Order matters here: the derived sampling is stored before `validateSampling` runs, and the
     * collectability result is read only after validation.
     */
    private fun applyConfig() {
        val sdkConfig = sdkConfigRepository.getCurrentSdkConfig()
        fileLogger.enableFileLogger(sdkConfig.daAllowLogs)
        // Save config to memory data source
        val sampling = getSampling(sdkConfig)
        samplingDataSource.put(sampling)
        // Validate sampling method
        validateSampling(_usingCacheOrDefault)
        // When experience data may not be collected, any screens already tracked for the session
        // are discarded.
        if (!samplingResultMemoryDataSource.get().isExperienceDataCollectable) {
            forceStopAndRemoveScreens()
        }

        DXALogger.default.updateLogLevel(getCurrentLogLevel(sdkConfig))
        DXALogger.default.log("⚙️ Applying SdkConfig: $sdkConfig")
        sdkConfigFlow.tryEmit(sdkConfig)
    }

    /**
     * On Flutter nothing is removed, neither repository screens nor memory stores. Otherwise the
     * repository removal is launched asynchronously on io while the two memory stores are cleared
     * synchronously, so the memory stores are empty before the repository deletions finish.
     */
    private fun forceStopAndRemoveScreens() {
        if (sessionDataSource.get().platform.type == PlatformType.FLUTTER) {
            return
        }

        sdkSession.launch(coreSdk.dispatchers.io) {
            // check if we have any screens and force stop + remove them
            val runningScreensResult = screenRepository.getAllBySessionId(sessionDataSource.get().sessionId)
            // A null result means no screens are removed at all; the memory cleanup below still
            // runs.
            val runningScreens = runningScreensResult.data ?: return@launch

            DXALogger.default.log("⚙️Force stopping and removing screens $runningScreens")

            runningScreens.forEach {
                screenRepository.removeById(it.id)
            }
        }

        screenInfoDataSource.clean()
        screenIndexDataSource.clean()
    }

    /**
     * Precedence: `daShowLocalLogs` wins over everything, e.g. both flags true gives `DEVELOPER`;
     * only when both flags are false does the configured level apply, falling back to `PUBLIC`
     * when it is null.
     */
    private fun getCurrentLogLevel(sdkConfig: SdkConfig): LogLevel {
        val logLevel =
            when {
                sdkConfig.daShowLocalLogs -> LogLevel.DEVELOPER
                sdkConfig.enhancedLogsEnabled -> LogLevel.CUSTOMER
                else -> sdkConfig.logLevel ?: LogLevel.PUBLIC
            }
        return logLevel
    }

    /**
     * Builds three parallel groups (experience, analysis, replay), each converting one method
     * value and session/lead flag values through `toSamplingMethod` and `toSamplingFlag`.
     */
    private fun getSampling(sdkConfig: SdkConfig) =
        Sampling(
            // Experience sampling config sync
            daExperienceDataSampleMethod = sdkConfig.daExperienceDataSampleMethod.toSamplingMethod(),
            daSessCookieFlags = sdkConfig.daSessCookieFlags.toSamplingFlag(),
            daLeadCookieFlags = sdkConfig.daLeadCookieFlags.toSamplingFlag(),
            // Analysis sampling config sync
            analysisMethod = sdkConfig.daAnalysisDataSampleMethod.toSamplingMethod(),
            analysisSessFlags = sdkConfig.analysisSessFlags.toSamplingFlag(),
            analysisLeadFlags = sdkConfig.analysisLeadFlags.toSamplingFlag(),
            // Replay sampling config sync
            replayMethod = sdkConfig.daReplayDataSampleMethod.toSamplingMethod(),
            replaySessFlags = sdkConfig.replaySessFlags.toSamplingFlag(),
            replayLeadFlags = sdkConfig.replayLeadFlags.toSamplingFlag(),
        )

    /**
     * Read from the repository on every access rather than cached here, so it reflects saves made
     * by the setters once their coroutines have run.
     */
    override val currentConfig: SdkConfig
        get() = sdkConfigRepository.getCurrentSdkConfig()

    override val usingCacheOrDefault: Boolean
        get() = _usingCacheOrDefault
    /**
     * Returns before the value is saved because the work is launched on the ui dispatcher; it
     * emits the current config but does not call `applyConfig`, so sampling and log level are not
     * re-evaluated.
     */
    override fun setCaptureQueryParams(enabled: Boolean) {
        sdkSession.launch(coreSdk.dispatchers.ui) {
            DXALogger.default.log("⚙️Setting capture query params")
            DXALogger.default.log("Set capture query params to $enabled", logLevel = LogLevel.CUSTOMER)
            val currentUserSdkConfig = sdkConfigRepository.getUserSdkConfig()
            val updatedConfig = currentUserSdkConfig.copy(shouldCaptureQueryParams = enabled)
            sdkConfigRepository.saveUserSdkConfig(updatedConfig)
            sdkConfigFlow.tryEmit(sdkConfigRepository.getCurrentSdkConfig())
        }
    }

    /**
     * Same read-copy-save-emit pattern as the other setters, changing only `vsImageQuality`.
     */
    override fun setImageQuality(imageQualityLevel: ImageQualityLevel) {
        sdkSession.launch(coreSdk.dispatchers.ui) {
            DXALogger.default.log("⚙️Setting image quality")
            DXALogger.default.log("Set image quality to ${imageQualityLevel.level}", logLevel = LogLevel.CUSTOMER)
            val currentUserSdkConfig = sdkConfigRepository.getUserSdkConfig()
            val updatedConfig = currentUserSdkConfig.copy(vsImageQuality = imageQualityLevel)
            sdkConfigRepository.saveUserSdkConfig(updatedConfig)
            sdkConfigFlow.tryEmit(sdkConfigRepository.getCurrentSdkConfig())
        }
    }

    /**
     * The color passes through `normalizeColor` before storage, so the stored and emitted value
     * can differ from the string given.
     */
    override fun setMaskingColor(hexadecimalColor: String) {
        sdkSession.launch(coreSdk.dispatchers.ui) {
            DXALogger.default.log("⚙️Setting masking color")
            DXALogger.default.log("Set masking color to $hexadecimalColor", logLevel = LogLevel.CUSTOMER)
            val currentUserSdkConfig = sdkConfigRepository.getUserSdkConfig()
            val updatedConfig = currentUserSdkConfig.copy(mMaskingColor = hexadecimalColor.normalizeColor())
            sdkConfigRepository.saveUserSdkConfig(updatedConfig)
            sdkConfigFlow.tryEmit(sdkConfigRepository.getCurrentSdkConfig())
        }
    }

    /**
     * Only the stored consent changes here; sampling validation and screen cleanup are not rerun
     * until the next `applyConfig`.
     */
    override fun setUserConsents(consentType: CustomerConsentType) {
        sdkSession.launch(coreSdk.dispatchers.ui) {
            DXALogger.default.log("⚙️Setting consents")
            DXALogger.default.log("Set consent to ${consentType.name}", logLevel = LogLevel.CUSTOMER)
            val currentUserSdkConfig = sdkConfigRepository.getUserSdkConfig()
            val updatedConfig = currentUserSdkConfig.copy(userConsents = consentType)
            sdkConfigRepository.saveUserSdkConfig(updatedConfig)
            sdkConfigFlow.tryEmit(sdkConfigRepository.getCurrentSdkConfig())
        }
    }
}
