/*
 * Mirrors the cancel-reservation call onto mutableCancelReservationResponseState, tells the
 * current transaction manager whether the step finished, and logs failures to analytics.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentViewModelCancelReservationStepCollector(
    private val viewModel: PaymentViewModel
) : FlowCollector<ResponseState<*>> {

    override suspend fun emit(value: ResponseState<*>) {
        when (value) {
            ResponseState.Loading -> {
                viewModel.mutableCancelReservationResponseState.emit(
                    PaymentsResponseState.Loading
                )
            }
            is ResponseState.Success -> {
                // Here the manager is notified before the Success state is emitted, the reverse of
                // the order in the cancel-PI collector.
                viewModel.currentTransactionManager?.onEventCompleted()
                viewModel.mutableCancelReservationResponseState.emit(
                    PaymentsResponseState.Success(Unit)
                )
            }
            is ResponseState.Error -> {
                viewModel.currentTransactionManager?.onEventFailed(
                    TransactionEvent.CANCEL_RESERVATION
                )
                // Every error becomes ErrorType.SERVER, whatever type the response carried. The
                // HTTP code and body go only to analytics.
                viewModel.mutableCancelReservationResponseState.emit(
                    PaymentsResponseState.Error(ErrorType.SERVER)
                )
                // This is logged under the PAYMENT_POST_CANCEL tag, after the manager is notified
                // and the error state is emitted.
                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    "PAYMENT_POST_CANCEL",
                    value.httpErrorCode,
                    value.errorBody
                )
            }
            is ResponseState.Idle -> {
            }
        }
    }
}
