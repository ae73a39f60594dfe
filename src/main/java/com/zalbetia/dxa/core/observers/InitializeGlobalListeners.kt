/*
 * Switches the SDK lifecycle listener on or off to match the user's current analytics consent.
 * invoke reads the consents from the current config and enables the observer only when analytics
 * is accepted and the core SDK is running; otherwise it disables it. Both calls run on the SDK's
 * UI dispatcher.
 */
package com.zalbetia.dxa.core.observers

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.extensions.acceptAnalytics
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import kotlinx.coroutines.withContext

class InitializeGlobalListeners(
    private val coreSdk: DXASdkCore,
    private val dxaLifecycleObserver: DXALifecycleObserver,
    private val configService: ConfigService,
) {

    suspend operator fun invoke() {

        val consents = configService.currentConfig.userConsents
        DXALogger.default.log(
            "InitializeGlobalListeners.invoke method called CustomerConsentMemoryDataSource.customerConsent: $consents"
        )

        // A stopped SDK disables the listener even when consent is given.
        if (consents.acceptAnalytics() && coreSdk.running) {
            DXALogger.default.log("enable screen record")
            withContext(coreSdk.dispatchers.ui) {
                coreSdk.enableDxaLifecycleListener(dxaLifecycleObserver)
            }
        } else {
            DXALogger.default.log("disable screen record")
            withContext(coreSdk.dispatchers.ui) {
                coreSdk.disableDxaLifecycleListener(dxaLifecycleObserver)
            }
        }
    }
}
