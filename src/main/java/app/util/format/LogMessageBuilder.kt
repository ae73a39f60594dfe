package app.util.format

import android.util.Log

/**
 * The loggers' message builders: start, create and newMessageBuilder check that the tag and the
 * message are there (as a non-null parameter is checked, naming it) and hand out a builder that
 * begins with the "tag-> " prefix, to which the caller appends the message. log writes a debug
 * line under a tag, and unexpectedElement is the failure of a walk that found an element where
 * it expected none.
 */
object LogMessageBuilder {
    @JvmStatic
    fun start(tag: String?, tagName: String, message: String?, messageName: String, prefix: String): StringBuilder {
        checkParameter(tag, tagName)
        checkParameter(message, messageName)
        return StringBuilder(prefix)
    }

    @JvmStatic
    fun create(tag: String?, tagName: String, message: String?, messageName: String, prefix: String): StringBuilder =
        start(tag, tagName, message, messageName, prefix)

    @JvmStatic
    fun newMessageBuilder(tag: String?, tagName: String, message: String?, messageName: String, prefix: String): StringBuilder =
        start(tag, tagName, message, messageName, prefix)

    /** The data-binding mappers' failure text: [message] followed by the tag that was received. */
    @JvmStatic
    fun build(tag: Any?, message: String): String = message + tag

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): IllegalStateException =
        IllegalStateException("Unexpected element: " + iterator.next())

    private fun checkParameter(value: Any?, name: String) {
        if (value == null) {
            throw NullPointerException("Parameter specified as non-null is null: parameter $name")
        }
    }
}
