package com.zalbetia.dxa.buildercommon

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.extensions.acceptAnalytics
import com.zalbetia.dxa.common.internal.models.DXAConfig
import com.zalbetia.dxa.common.internal.models.Multiplatform
import com.zalbetia.dxa.common.internal.models.SdkConfig
import com.zalbetia.dxa.common.log.DXALogger
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies each new SdkConfig: starts or stops the SDK, then the batch loop.
 */
class SdkConfigCollector(
    val impl: ZalbetiaDXAAllPlatformsImpl,
    val platform: Multiplatform,
    val appVersion: String,
    val dxaConfig: DXAConfig
) : FlowCollector<SdkConfig> {
    override suspend fun emit(value: SdkConfig) {
        // Are we going to enable / disable the SDK based on the new config we received?
        val sdkShouldBeStopped = impl.shouldSdkStopBySDKVersion(value, platform)
        // The SDK-version check wins over the app-version check, so only one block message is
        // logged.
        val appShouldBeStopped = impl.shouldSdkStopByAppVersion(
            value,
            platform.type,
            appVersion
        )

        // A blocked config only stops an SDK that is running; while stopped, nothing changes.
        if (impl.coreSdk.running && sdkShouldBeStopped) {
            DXALogger.default.log("This version of the SDK has been blocked", logLevel = LogLevel.PUBLIC)
            impl.stopSdk()
        } else if (impl.coreSdk.running && appShouldBeStopped) {
            DXALogger.default.log("This version of the app has been blocked", logLevel = LogLevel.PUBLIC)
            impl.stopSdk()
        } else if (!impl.coreSdk.running && !sdkShouldBeStopped && !appShouldBeStopped) {
            DXALogger.default.log("⚙️ New config enables SDK, starting!")
            impl.startSdk(dxaConfig, platform)
        }

        // Are we going to stop the batch orchestrator loop?
        if (impl.configService.usingCacheOrDefault || sdkShouldBeStopped ||
            appShouldBeStopped || !impl.configService.currentConfig.userConsents.acceptAnalytics()
        ) {
            // We stop the loop
            impl.batchOrchestrator.stopLoop()
        } else {
            // Allow the loop to start
            impl.batchOrchestrator.startLoop()
            // Get rid of our unprocessed sessions (only when we have our enabled + updated configuration)
            impl.uploadPreviousSessions.uploadPreviousSessions()
        }

        // Associate the new flag to the last configured screen
        impl.screenInfoDataSource.get().values.lastOrNull()?.run {
            // Only the last screen gets the flag; with no screens this is skipped.
            postSamplingFlag = impl.samplingDataSource.postSamplingFlag()
        }
    }
}
