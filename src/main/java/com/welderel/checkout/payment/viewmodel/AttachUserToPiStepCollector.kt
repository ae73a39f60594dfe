/*
 * Maps the attach-user call's ResponseState onto the view model's attach-user state as
 * PaymentsResponseState, carrying the error type across on failure. After Success it tells the
 * current transaction manager that the step has completed, and Idle is ignored.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class AttachUserToPiStepCollector(
    private val viewModel: PaymentViewModel
) : FlowCollector<ResponseState<*>> {

    override suspend fun emit(value: ResponseState<*>) {
        when (value) {
            is ResponseState.Loading -> {
                viewModel.mutableAttachUserResponseState.emit(PaymentsResponseState.Loading)
            }
            is ResponseState.Success -> {
                viewModel.mutableAttachUserResponseState.emit(PaymentsResponseState.Success(Unit))
                // With no transaction manager set, the ?. call does nothing, but Success has
                // already been emitted.
                viewModel.currentTransactionManager?.onEventCompleted()
            }
            is ResponseState.Idle -> {
            }
            is ResponseState.Error -> {
                viewModel.mutableAttachUserResponseState.emit(PaymentsResponseState.Error(value.errorType))
            }
        }
    }
}
