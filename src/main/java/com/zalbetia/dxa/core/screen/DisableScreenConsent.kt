package com.zalbetia.dxa.core.screen

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.log.DXALogger
import java.util.concurrent.ConcurrentHashMap

/**
 * Records the screens on which the customer turned analytics or recording off. Names are kept for
 * the life of the SDK instance, so a screen that shows up later is covered too.
 */
class DisableScreenConsent {
    internal val analyticsDisabledScreens: MutableSet<String> = ConcurrentHashMap.newKeySet()
    internal val recordingDisabledScreens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun disableAnalyticsForScreen(screenName: String) {
        analyticsDisabledScreens.add(screenName)
        DXALogger.default.log("Analytics disabled for screen $screenName", logLevel = LogLevel.CUSTOMER)
    }

    fun disableRecordingForScreen(screenName: String) {
        recordingDisabledScreens.add(screenName)
        DXALogger.default.log("Recording disabled for screen $screenName", logLevel = LogLevel.CUSTOMER)
    }
}
