/*
 * Wraps a plain callback in a suspend function that calls it directly.
 */
package com.zalbetia.dxa.buildercommon

class SessionUrlCallback(val callback: (String) -> Unit) : suspend (String) -> Unit {
    override suspend fun invoke(sessionUrl: String) {
        callback(sessionUrl)
    }
}
