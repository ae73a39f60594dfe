/*
 * Maps the cancel-PI call's ResponseState stream onto mutableCancelPiResponseState and reports the
 * outcome to the current transaction manager, if one is set.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentViewModelCancelPiStepCollector(
    private val viewModel: PaymentViewModel
) : FlowCollector<ResponseState<*>> {

    override suspend fun emit(value: ResponseState<*>) {
        when (value) {
            is ResponseState.Loading -> {
                viewModel.mutableCancelPiResponseState.emit(PaymentsResponseState.Loading)
            }
            is ResponseState.Success -> {
                viewModel.mutableCancelPiResponseState.emit(PaymentsResponseState.Success(Unit))
                // The Success state is emitted before the manager hears of completion. A null
                // manager simply skips the notification.
                viewModel.currentTransactionManager?.onEventCompleted()
            }
            is ResponseState.Error -> {
                viewModel.mutableCancelPiResponseState.emit(
                    PaymentsResponseState.Error(value.errorType)
                )
                // The failure is reported with the CANCEL_PI event after the error state, which
                // carries the response's own error type.
                viewModel.currentTransactionManager?.onEventFailed(TransactionEvent.CANCEL_PI)
            }
            is ResponseState.Idle -> {
            }
        }
    }
}
