/*
 * Turns each incoming session id into a session view link, logs it at customer level and forwards
 * it downstream, but only while the current user consents accept analytics.
 */
package com.zalbetia.dxa.buildercommon

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.extensions.acceptAnalytics
import com.zalbetia.dxa.common.log.DXALogger
import kotlinx.coroutines.flow.FlowCollector

class SessionLinkCollector(val downstream: FlowCollector<String>, val impl: ZalbetiaDXAAllPlatformsImpl) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        val acceptsAnalytics =
            impl.configService.currentConfig.userConsents
                .acceptAnalytics()
        // Consent is read again on every emission, so ids that arrive without analytics consent
        // are dropped, not held back.
        if (!acceptsAnalytics) return
        val sessionLink = "https://sessions.example/Sessions/View/$value"
        DXALogger.default.log("Session link: $sessionLink", logLevel = LogLevel.CUSTOMER)
        downstream.emit(sessionLink)
    }
}
