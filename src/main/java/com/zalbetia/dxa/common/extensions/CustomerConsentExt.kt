/*
 * Maps a consent type to permissions: ANALYTICS_AND_RECORDING grants analytics and recording,
 * ANALYTICS grants analytics only, and other values grant neither.
 */
package com.zalbetia.dxa.common.extensions

import com.zalbetia.dxa.common.enums.CustomerConsentType

fun CustomerConsentType.acceptAnalytics(): Boolean {
    return this == CustomerConsentType.ANALYTICS || this == CustomerConsentType.ANALYTICS_AND_RECORDING
}

fun CustomerConsentType.acceptAnalyticsAndRecording(): Boolean {
    return this == CustomerConsentType.ANALYTICS_AND_RECORDING
}
