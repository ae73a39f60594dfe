/*
 * Gives the same one-slot, no-replay broadcast as the other handlers, for any event type T, and
 * tryEmit never suspends.
 */
package com.welderel.checkout.payment.event_handlers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class GenericEventHandler<T> {

    private val _eventFlow = MutableSharedFlow<T>(extraBufferCapacity = 1)
    val eventFlow = _eventFlow.asSharedFlow()

    fun sendEvent(type: T) {
        _eventFlow.tryEmit(type)
    }
}
