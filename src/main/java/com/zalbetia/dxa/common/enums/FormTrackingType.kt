package com.zalbetia.dxa.common.enums

/**
 * Which forms are tracked: all of them, or only the ones named to startFormTracking.
 */
enum class FormTrackingType {
    NONE,
    ALL,
}
