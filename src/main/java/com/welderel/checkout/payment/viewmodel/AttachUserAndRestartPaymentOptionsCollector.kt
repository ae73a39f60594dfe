/*
 * Maps the attach-user call's ResponseState onto the view model's attach-user state as
 * PaymentsResponseState, carrying the error type across on failure. After Success it calls
 * getPaymentOptionsV2 to load the payment options again, and Idle is ignored.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class AttachUserAndRestartPaymentOptionsCollector(
    private val viewModel: PaymentViewModel
) : FlowCollector<ResponseState<*>> {

    override suspend fun emit(value: ResponseState<*>) {
        when (value) {
            is ResponseState.Loading -> {
                viewModel.mutableAttachUserResponseState.emit(PaymentsResponseState.Loading)
            }
            is ResponseState.Success -> {
                viewModel.mutableAttachUserResponseState.emit(PaymentsResponseState.Success(Unit))
                // Starts only after the Success emit has returned.
                viewModel.getPaymentOptionsV2()
            }
            is ResponseState.Idle -> {
            }
            is ResponseState.Error -> {
                viewModel.mutableAttachUserResponseState.emit(PaymentsResponseState.Error(value.errorType))
            }
        }
    }
}
