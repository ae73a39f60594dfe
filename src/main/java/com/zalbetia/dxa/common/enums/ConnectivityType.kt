package com.zalbetia.dxa.common.enums

/**
 * Network the device is on, or the one a session requires for sending data.
 */
enum class ConnectivityType(val value: String) {
    NONE("none"),
    WIFI("wifi"),
    MOBILE("mobile"),
}
