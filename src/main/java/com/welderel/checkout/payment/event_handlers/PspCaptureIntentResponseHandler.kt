/*
 * Relays capture intents from callers to collectors of a shared flow.
 */
package com.welderel.checkout.payment.event_handlers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PspCaptureIntentResponseHandler {

    private val mutableItemFlow = MutableSharedFlow<CaptureIntent>(extraBufferCapacity = 1)
    val pspCaptureIntentFlow = mutableItemFlow.asSharedFlow()

    fun onCaptureIntent(data: CaptureIntent) {
        // No replay: intents sent with no collector are lost, and the return of tryEmit is
        // ignored.
        mutableItemFlow.tryEmit(data)
    }

    data class CaptureIntent(
        val captureIntentId: String
    )
}
