package com.solvelia.core.utils

import timber.log.Timber

/**
 * Debug logging through Timber: with no tag, or under the caller's tag.
 */
object LogUtils {

    fun d(message: String) {
        Timber.d(message)
    }

    fun d(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }
}
