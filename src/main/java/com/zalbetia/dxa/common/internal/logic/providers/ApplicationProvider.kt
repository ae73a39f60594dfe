/*
 * Exposes the current Application; listen runs a listener at once when one is known, otherwise
 * queues it until _appliation is assigned.
 */
package com.zalbetia.dxa.common.internal.logic.providers

import android.app.Application
import java.util.concurrent.ConcurrentLinkedQueue

object ApplicationProvider {
    /**
     * Reads _appliation directly, not the fallback getter in ApplicationProviderKt.
     */
    @JvmStatic
    val application: Application? get() = _appliation
    internal val applicationListeners = ConcurrentLinkedQueue<(Application) -> Unit>()
    @JvmStatic
    fun listen(listener: (Application) -> Unit) {
        application?.let {
            listener(it)
            return
        }
        applicationListeners.add(listener)
    }
}
