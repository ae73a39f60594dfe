package com.welderel.checkout.payment.event_handlers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SignalEventHandler {
    /**
     * Replay is zero, so a signal sent before anyone collects is lost.
     */
    private val eventFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val flow = eventFlow.asSharedFlow()

    fun sendSignalEvent(signal: Unit? = null) {
        // The callers send their signal without an argument, so a missing one is still a signal.
        eventFlow.tryEmit(signal ?: Unit)
    }
}
