package com.zalbetia.dxa.core.screen

/**
 * Tells whether analytics or recording is accepted on a screen, that is whether the customer has
 * not turned it off there through [DisableScreenConsent].
 */
class ValidateScreenConsents(
    private val disableScreenConsent: DisableScreenConsent,
) {
    fun acceptAnalyticsForScreen(screenName: String): Boolean =
        !disableScreenConsent.analyticsDisabledScreens.contains(screenName)

    fun acceptRecordingForScreen(screenName: String): Boolean =
        !disableScreenConsent.recordingDisabledScreens.contains(screenName)
}
