package com.zalbetia.dxa.common.enums

/**
 * What the end user agreed to: nothing, analytics only, or analytics and session recording.
 */
enum class CustomerConsentType {
    NONE,
    ANALYTICS,
    ANALYTICS_AND_RECORDING,
}
