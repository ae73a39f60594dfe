package com.belnefen

import H9.c_2

import android.util.Log

internal object ZoneCrashlyticsHelper {
    private const val DEFAULT_TAG = "CrashlyticsHelper"
    
    /**
     * If obtaining the instance throws, it stays null and exceptions go only to Logcat.
     */
    private val crashlytics: c_2? = try {
        c_2.a()
    } catch (e: Exception) {
        null
    }
    
    fun logException(throwable: Throwable?, tag: String? = null) {
        if (throwable == null) return
        try {
            val logTag = tag ?: DEFAULT_TAG
            Log.e(logTag, throwable.message ?: "Unknown error", throwable)
            crashlytics?.b(throwable)
        } catch (e: Exception) {
            Log.w("CrashlyticsHelper", "Failed to log exception to Crashlytics", e)
        }
    }
}
