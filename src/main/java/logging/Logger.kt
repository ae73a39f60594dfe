package logging

import timber.log.Timber

/**
 * The app's logger: a thin front over Timber, so every line goes to the trees that the application plants.
 * The restored code reaches it under several names (the aliases below) and through `tree`, `forest`, `sink`,
 * `logger`, `instance` and `DEFAULT`, which all stand for this logger. Calls whose message the code no longer carries
 * pass their parts, and the parts are logged joined by spaces.
 */
class Logger private constructor() {

    companion object {

        val tree: Companion get() = this
        val forest: Companion get() = this
        val sink: Companion get() = this
        val logger: Companion get() = this
        val instance: Companion @JvmName("currentInstance") get() = this
        val DEFAULT: Companion get() = this

        @JvmStatic
        fun getInstance(): Companion = this

        private fun join(parts: Array<out Any?>): String = parts.joinToString(" ")

        @JvmStatic
        fun d(message: String?) = Timber.d(message)

        @JvmStatic
        fun d(tag: String, message: String?) = Timber.tag(tag).d(message)

        @JvmStatic
        fun d(vararg parts: Any?) = Timber.d(join(parts))

        @JvmStatic
        fun i(message: String?) = Timber.i(message)

        @JvmStatic
        fun w(message: String?) = Timber.w(message)

        @JvmStatic
        fun info(tag: String, message: String?) = Timber.tag(tag).i(message)

        @JvmStatic
        fun e(t: Throwable?) = Timber.e(t)

        @JvmStatic
        fun e(message: String?) = Timber.e(message)

        @JvmStatic
        fun debug(message: String?) = Timber.d(message)

        @JvmStatic
        fun debug(tag: String, message: String, vararg args: Any?) = Timber.tag(tag).d(message, *args)

        @JvmStatic
        fun debug(tag: String, message: String, t: Throwable?) = Timber.tag(tag).d(t, message)

        @JvmStatic
        fun debug(vararg parts: Any?) = Timber.d(join(parts))

        @JvmStatic
        fun warn(message: String?) = Timber.w(message)

        @JvmStatic
        fun error(t: Throwable?) = Timber.e(t)

        @JvmStatic
        fun error(message: String?) = Timber.e(message)

        @JvmStatic
        fun error(tag: String, message: String, vararg args: Any?) = Timber.tag(tag).e(message, *args)

        @JvmStatic
        fun error(tag: String, message: String, t: Throwable?) = Timber.tag(tag).e(t, message)

        @JvmStatic
        fun error(vararg parts: Any?) = Timber.e(join(parts))

        @JvmStatic
        fun logError(t: Throwable?) = Timber.e(t)

        @JvmStatic
        fun logError(vararg parts: Any?) = Timber.e(join(parts))

        @JvmStatic
        fun logDebug(vararg parts: Any?) = Timber.d(join(parts))

        @JvmStatic
        fun log(t: Throwable?) = Timber.e(t)

        @JvmStatic
        fun log(message: String?) = Timber.d(message)

        @JvmStatic
        fun log(tag: String, message: String?) = Timber.tag(tag).d(message)

        @JvmStatic
        fun log(priority: Int, tag: String?, message: String?) {
            if (tag != null) Timber.tag(tag)
            Timber.log(priority, message)
        }

        @JvmStatic
        fun log(vararg parts: Any?) = Timber.d(join(parts))
    }
}

/** Logs [message] under [tag] at debug level. */
fun logd(tag: String, message: String?) = Timber.tag(tag).d(message)

typealias Logger2 = Logger
typealias LogSink = Logger
typealias Logs = Logger
typealias LogTree = Logger
typealias LogManager = Logger
typealias LogDispatcher = Logger
typealias AppLogger = Logger
typealias DebugLog = Logger
