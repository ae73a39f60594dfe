/*
 * Hands a list of consent templates to current eventFlow collectors, and the unchecked tryEmit
 * drops a list that finds the one-slot buffer full.
 */
package com.welderel.checkout.payment.event_handlers

import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SaveUserConsentsEventHandler {

    private val _eventFlow = MutableSharedFlow<List<CatalystConsentTemplateViewState>>(extraBufferCapacity = 1)
    val eventFlow = _eventFlow.asSharedFlow()

    fun sendEvent(consents: List<CatalystConsentTemplateViewState>) {
        _eventFlow.tryEmit(consents)
    }

}
