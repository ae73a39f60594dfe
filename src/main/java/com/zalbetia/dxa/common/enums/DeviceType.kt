package com.zalbetia.dxa.common.enums

/**
 * Device form factor, as sent with the app data.
 */
enum class DeviceType(val value: String) {
    PHONE("phone"),
    TABLET("tablet"),
}
