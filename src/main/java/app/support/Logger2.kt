package app.support

import android.util.Log

/** The in-app messaging log: warnings and debug lines under one tag. */
object Logger2 {
    private const val TAG = "FIAM.Headless"

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
