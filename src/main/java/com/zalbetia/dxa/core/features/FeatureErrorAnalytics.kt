package com.zalbetia.dxa.core.features

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.errors.DXACrashReporter

/**
 * Turns crash reporting on and off. Tracking starts only when the current config enables the
 * crash reporter; starting twice installs the reporter once.
 */
class FeatureErrorAnalytics(
    private val configService: ConfigService,
    private val crashReporter: DXACrashReporter,
) {
    fun startTracking() {
        if (configService.currentConfig.crashReporterEnabled && !crashReporter.isInitialized) {
            DXALogger.default.log("\uD83D\uDC1E FeatureErrorAnalytics -> startTracking")
            crashReporter.initialize()
        }
    }

    fun stopTracking() {
        if (crashReporter.isInitialized) {
            DXALogger.default.log("\uD83D\uDC1E FeatureErrorAnalytics -> stopTracking")
            crashReporter.stop()
        }
    }
}
