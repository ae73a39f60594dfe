package checks

import android.util.Log

/**
 * Reports a broken precondition of the text and input code (a span asked before layout, negative
 * metrics, a bad velocity) to the log; the caller goes on with the values it has.
 */
object Logger2 {
    private const val TAG = "Checks"

    @JvmStatic
    fun reportInvalidState(message: String) {
        Log.e(TAG, message, IllegalStateException(message))
    }

    @JvmStatic
    fun reportInvalidArgument(message: String) {
        Log.e(TAG, message, IllegalArgumentException(message))
    }

    @JvmStatic
    fun report(message: String) {
        Log.e(TAG, message)
    }
}
