package com.zalbetia.dxa.core.features

/**
 * Counts how often the app came to the foreground in this process; the count goes with each
 * screen start.
 */
object FeatureLifecycle {
    @Volatile
    var appLaunches: Int = 0
        private set

    @Synchronized
    fun incrementAppLaunches() {
        appLaunches++
    }
}
