/*
 * Passes the waiting room request's states into the view model's waiting room state flow, which
 * the cart observes. Loading and success pass through as they are, and any error becomes an
 * UNKNOWN error.
 */
package com.welderel.checkout.cart

import core.mobile.cart.viewstate.WaitingRoomViewState
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class WaitingRoomCollector(private val viewModel: CartViewModel) :
    FlowCollector<ResponseState<WaitingRoomViewState>> {
    override suspend fun emit(value: ResponseState<WaitingRoomViewState>) {
        when (value) {
            ResponseState.Loading -> viewModel.waitingRoomMutableStateFlow.value = value
            is ResponseState.Success -> viewModel.waitingRoomMutableStateFlow.value = value
            is ResponseState.Error -> viewModel.waitingRoomMutableStateFlow.value =
                ResponseState.Error(ErrorType.UNKNOWN)

            // Idle is ignored, so the flow keeps whatever state it held last.
            ResponseState.Idle -> {}
        }
    }
}
