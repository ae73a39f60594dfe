/*
 * Writes every message to the Android log under one fixed tag, at a priority picked by the entry
 * point. All eight public functions pass their arguments unchanged to print and differ only in
 * that priority: log and debug use DEBUG, logDetail VERBOSE, info INFO, warning WARN, and
 * logFailure, error and e all use ERROR.
 */
package app.ui5

import android.util.Log

/*
 * The log of the experience SDK's services (cache, configuration, identity, event history, assurance):
 * every line names the extension and the source class, and the message is a format string when
 * arguments follow it.
 */
object AdobeLogger {
    private const val TAG = "AdobeExperienceSDK"

    /**
     * The vararg is passed on as the array itself, not spread, so print receives the caller's
     * arguments as one array.
     */
    fun log(extension: String, source: String, format: String, vararg args: Any?) {
        print(Log.DEBUG, extension, source, format, args)
    }

    fun logFailure(extension: String, source: String, format: String, vararg args: Any?) {
        print(Log.ERROR, extension, source, format, args)
    }

    fun logDetail(extension: String, source: String, format: String, vararg args: Any?) {
        print(Log.VERBOSE, extension, source, format, args)
    }

    fun debug(extension: String, source: String, format: String, vararg args: Any?) {
        print(Log.DEBUG, extension, source, format, args)
    }

    fun info(extension: String, source: String, format: String, vararg args: Any?) {
        print(Log.INFO, extension, source, format, args)
    }

    fun warning(extension: String, source: String, format: String, vararg args: Any?) {
        print(Log.WARN, extension, source, format, args)
    }

    fun error(extension: String, source: String, format: String, vararg args: Any?) {
        print(Log.ERROR, extension, source, format, args)
    }

    fun e(extension: String, source: String, format: String, vararg args: Any?) {
        print(Log.ERROR, extension, source, format, args)
    }

    private fun print(priority: Int, extension: String, source: String, format: String, args: Array<out Any?>) {
        // With no arguments the format text is logged as it is, so a literal percent sign in a
        // plain message is never read as a format specifier.
        val message = if (args.isEmpty()) format else try {
            String.format(format, *args)
        } catch (e: Exception) {
            // If formatting throws, the raw format is logged with the arguments joined after it,
            // so logging never fails; for example "count %d" with the argument "x" is logged as
            // "count %d x".
            format + " " + args.joinToString(", ")
        }
        // The line reads extension, slash, source, a dash, then the message, for example
        // "cache/Loader - done".
        Log.println(priority, TAG, "$extension/$source - $message")
    }
}
