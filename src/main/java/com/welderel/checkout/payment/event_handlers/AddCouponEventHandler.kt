/*
 * Broadcasts cart results for a coupon to anyone collecting flow, and sendEvent pushes one value
 * without suspending.
 */
package com.welderel.checkout.payment.event_handlers

import core.mobile.cart.viewstate.CartViewState
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AddCouponEventHandler {

    /**
     * There is no replay, so a collector that starts later never sees values emitted before it
     * subscribed.
     */
    private val _itemFlow = MutableSharedFlow<ResponseState<CartViewState>>(extraBufferCapacity = 1)
    val flow = _itemFlow.asSharedFlow()

    fun sendEvent(coupon: ResponseState<CartViewState>) {
        _itemFlow.tryEmit(coupon)
    }

}
