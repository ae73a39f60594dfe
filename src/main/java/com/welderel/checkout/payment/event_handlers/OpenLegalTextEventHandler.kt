/*
 * Passes a consent template from sendEvent to collectors of eventFlow without replay, so only
 * collectors active when it is emitted receive it.
 */
package com.welderel.checkout.payment.event_handlers

import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class OpenLegalTextEventHandler {

    private val _eventFlow = MutableSharedFlow<CatalystConsentTemplateViewState>(extraBufferCapacity = 1)
    val eventFlow = _eventFlow.asSharedFlow()

    fun sendEvent(consent: CatalystConsentTemplateViewState) {
        _eventFlow.tryEmit(consent)
    }
}
