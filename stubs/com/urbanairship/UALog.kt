/*
 * Stand-in for com.urbanairship.UALog (Airship SDK logger; the SDK is not served by Maven here).
 * Only the members the app calls: printf-style messages, throwable variants, lazy messages and
 * log(priority, throwable, message). Everything goes to android.util.Log under the tag "UALib".
 */
package com.urbanairship

import android.util.Log

object UALog {

    private const val TAG = "UALib"

    /** Lowest priority written; Airship's default level. */
    @JvmStatic
    var logLevel: Int = Log.ERROR

    @JvmStatic
    fun log(priority: Int, throwable: Throwable?, message: () -> String) {
        if (priority < logLevel) return
        val text = message()
        if (throwable != null) {
            Log.println(priority, TAG, text + "\n" + Log.getStackTraceString(throwable))
        } else {
            Log.println(priority, TAG, text)
        }
    }

    private fun format(message: String?, args: Array<out Any?>): String =
        if (message == null) "" else if (args.isEmpty()) message else String.format(message, *args)

    @JvmStatic
    fun v(message: String, vararg args: Any?) = log(Log.VERBOSE, null) { format(message, args) }

    @JvmStatic
    fun v(message: () -> String) = log(Log.VERBOSE, null, message)

    @JvmStatic
    fun d(message: String, vararg args: Any?) = log(Log.DEBUG, null) { format(message, args) }

    @JvmStatic
    fun w(throwable: Throwable?, message: String?, vararg args: Any?) =
        log(Log.WARN, throwable) { format(message, args) }

    @JvmStatic
    fun e(message: String, vararg args: Any?) = log(Log.ERROR, null) { format(message, args) }

    @JvmStatic
    fun e(throwable: Throwable?, message: String, vararg args: Any?) =
        log(Log.ERROR, throwable) { format(message, args) }
}
