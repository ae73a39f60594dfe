/*
 * Turns the commit call's stream into mutableCommitResponseState. It drops the IframeURLViewState
 * payload, so observers only learn that the commit succeeded.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ResponseState
import core.mobile.payment.viewstate.IframeURLViewState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentViewModelCommitStepCollector(
    private val viewModel: PaymentViewModel
) : FlowCollector<ResponseState<IframeURLViewState>> {

    override suspend fun emit(value: ResponseState<IframeURLViewState>) {
        when (value) {
            ResponseState.Loading -> {
                viewModel.mutableCommitResponseState.emit(PaymentsResponseState.Loading)
            }
            is ResponseState.Success -> {
                viewModel.mutableCommitResponseState.emit(PaymentsResponseState.Success(Unit))
                // Only success advances the current transaction manager; errors leave it
                // untouched.
                viewModel.currentTransactionManager?.onEventCompleted()
            }
            is ResponseState.Error -> {
                // Analytics is logged before the error state is emitted. The state keeps the type,
                // body and HTTP code, so observers can tell failures apart.
                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    "PAYMENT_POST_COMMIT",
                    value.httpErrorCode,
                    value.errorBody
                )
                viewModel.mutableCommitResponseState.emit(
                    PaymentsResponseState.Error(value.errorType, value.errorBody, value.httpErrorCode)
                )
            }
            is ResponseState.Idle -> {
            }
        }
    }
}
