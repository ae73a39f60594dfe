package com.zalbetia.dxa.core.flows

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class SharedFlowsStore {
    /**
     * No replay, so values emitted while nothing collects are dropped. The one-slot buffer lets
     * tryEmit reach collectors, keeping the latest value.
     */
    val screenshotsMutableSharedFlow = MutableSharedFlow<Long>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val scrollsMutableSharedFlow = MutableSharedFlow<Long>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
