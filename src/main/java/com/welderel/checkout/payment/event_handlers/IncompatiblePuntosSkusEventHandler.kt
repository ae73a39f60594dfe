/*
 * Passes pairs of cart product lists from onSelect to collectors of eventFlow. tryEmit never
 * suspends, and the one-item replay gives the latest pair to collectors that subscribe later.
 */
package com.welderel.checkout.payment.event_handlers

import core.mobile.cart.model.CartProduct
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class IncompatiblePuntosSkusEventHandler {

    private val _eventFlow =
        MutableSharedFlow<Pair<List<CartProduct>, List<CartProduct>>>(1, 5)
    val eventFlow = _eventFlow.asSharedFlow()

    fun onSelect(
        type1: List<CartProduct>,
        type2: List<CartProduct>
    ) {
        _eventFlow.tryEmit(Pair(type1, type2))
    }
}
