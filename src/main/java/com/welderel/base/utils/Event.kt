package com.welderel.base.utils

/**
 * If T is nullable, a null from getContentIfNotHandled can't tell handled content from null
 * content.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return when {
            hasBeenHandled -> {
                null
            }
            else -> {
                // The flag is set before returning, so every later call gets null.
                hasBeenHandled = true
                content
            }
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
