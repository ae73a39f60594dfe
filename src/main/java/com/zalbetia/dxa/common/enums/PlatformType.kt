package com.zalbetia.dxa.common.enums

/**
 * The platform the SDK runs under: a native app or a cross-platform host.
 */
enum class PlatformType(val value: String) {
    ANDROID("android"),
    FLUTTER("flutter"),
    REACT_NATIVE("react-native"),
}
