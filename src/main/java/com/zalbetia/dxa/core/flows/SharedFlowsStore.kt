package com.zalbetia.dxa.core.flows

import kotlinx.coroutines.flow.MutableSharedFlow

class SharedFlowsStore {
    /**
     * Default settings mean no replay and no buffer, so values emitted while nothing collects are
     * dropped.
     */
    val screenshotsMutableSharedFlow = MutableSharedFlow<Long>()
    val scrollsMutableSharedFlow = MutableSharedFlow<Long>()
}
