/*
 * Handles the create-capture-intent stream. On success it stores the iframe URL and intent ID and
 * raises the add-card bottom sheet flag. On error it logs analytics and emits the error state, and
 * Loading passes straight through.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ResponseState
import core.mobile.payment.viewstate.CaptureIntentViewState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentViewModelCreateCaptureIntentCollector(
    private val viewModel: PaymentViewModel,
    // Shared holder; its current value is read each time an error arrives
    private val apiName: Ref.ObjectRef<String>
) : FlowCollector<ResponseState<CaptureIntentViewState>> {

    override suspend fun emit(value: ResponseState<CaptureIntentViewState>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    apiName.element,
                    value.httpErrorCode,
                    value.errorBody
                )
                // The error state carries the type and body but no HTTP code, unlike the commit
                // collector's error state.
                viewModel.mutableCreateCaptureIntentResponseState.emit(
                    PaymentsResponseState.Error(value.errorType, value.errorBody)
                )
            }
            ResponseState.Loading -> {
                viewModel.mutableCreateCaptureIntentResponseState.emit(PaymentsResponseState.Loading)
            }
            is ResponseState.Success -> {
                // The URL and ID are stored before showAddCardBottomSheet turns true, so both are
                // already set when the flag flips. Success(Unit) is emitted only after all three
                // writes.
                viewModel.captureIntentUrl.value = value.response.iframeUrl
                viewModel.captureIntentId.value = value.response.captureIntentId
                viewModel.showAddCardBottomSheet.value = true
                viewModel.mutableCreateCaptureIntentResponseState.emit(
                    PaymentsResponseState.Success(Unit)
                )
            }
            is ResponseState.Idle -> {
            }
        }
    }
}
