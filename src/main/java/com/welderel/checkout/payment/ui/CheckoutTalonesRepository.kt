package com.welderel.checkout.payment.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the latest points switch state of the checkout session and passes on the talones card
 * events, as the payment screen's cards send them through [onEvent].
 */
class CheckoutTalonesRepository {

    private val mutablePuntosSessionValue = MutableStateFlow(false)
    val puntosSessionValue: StateFlow<Boolean> = mutablePuntosSessionValue.asStateFlow()

    private val mutableTalonesVouchersEvents =
        MutableSharedFlow<CheckoutTalonesEvent.TalonesVouchersEvent>(extraBufferCapacity = 1)
    val talonesVouchersEvents: SharedFlow<CheckoutTalonesEvent.TalonesVouchersEvent> =
        mutableTalonesVouchersEvents.asSharedFlow()

    fun onEvent(event: CheckoutTalonesEvent) {
        when (event) {
            is CheckoutTalonesEvent.PuntosEvent.SessionValue ->
                mutablePuntosSessionValue.value = event.isChecked
            is CheckoutTalonesEvent.TalonesVouchersEvent ->
                mutableTalonesVouchersEvents.tryEmit(event)
        }
    }
}
