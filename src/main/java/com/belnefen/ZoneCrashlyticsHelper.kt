/*
 * Logs a throwable to Logcat and also records it in Crashlytics when an instance could be
 * obtained. Null throwables are ignored.
 */
package com.belnefen

import com.google.firebase.crashlytics.FirebaseCrashlytics

import android.util.Log

internal object ZoneCrashlyticsHelper {
    private const val DEFAULT_TAG = "CrashlyticsHelper"
    
    /**
     * If getInstance throws, this stays null, so logging falls back to Logcat only.
     */
    private val crashlytics: FirebaseCrashlytics? = try {
        FirebaseCrashlytics.getInstance()
    } catch (e: Exception) {
        null
    }
    
    fun logException(throwable: Throwable?, tag: String? = null) {
        if (throwable == null) return
        try {
            val logTag = tag ?: DEFAULT_TAG
            // When the throwable has no message, a fixed text is logged instead.
            Log.e(logTag, throwable.message ?: "Unknown error", throwable)
            crashlytics?.recordException(throwable)
        } catch (e: Exception) {
            Log.w("CrashlyticsHelper", "Failed to log exception to Crashlytics", e)
        }
    }
}
