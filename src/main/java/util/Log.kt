package util

import timber.log.Timber

/**
 * Debug-logs [message] under [tag], written "tag-> message" like the app's other log helpers.
 */
fun log(tag: String, message: String) {
    Timber.d("$tag-> $message")
}
