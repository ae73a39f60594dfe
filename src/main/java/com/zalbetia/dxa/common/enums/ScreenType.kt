package com.zalbetia.dxa.common.enums

/**
 * What a tracked screen stands for. The value is the name written in logs.
 */
enum class ScreenType(val value: String) {
    ACTIVITY("activity"),
    FRAGMENT("fragment"),
    COMPOSABLE("composable"),
    UNDEFINED("undefined"),
}
