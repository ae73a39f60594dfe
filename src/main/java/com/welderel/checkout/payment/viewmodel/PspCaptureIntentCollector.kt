/*
 * Turns the capture-intent response flow into PaymentViewModel state and analytics. Loading passes
 * straight through. A success is checked against a remote-config message lookup keyed by response
 * code, which may raise the tokenization error dialog, is logged with the endpoint and is then
 * reduced to Success(Unit). Errors are logged with HTTP code and body and forwarded unchanged.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.base.utils.bindingExtensions.isNotNull
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.PspCaptureIntentViewState
import kotlinx.coroutines.flow.FlowCollector

internal class PspCaptureIntentCollector(
    private val viewModel: PaymentViewModel,
    private val endPoint: String
) : FlowCollector<PaymentsResponseState<PspCaptureIntentViewState>> {
    override suspend fun emit(value: PaymentsResponseState<PspCaptureIntentViewState>) {
        when (value) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutablePspCaptureIntentResponseState.emit(
                    PaymentsResponseState.Loading
                )
            }

            is PaymentsResponseState.Success -> {
                // A non-null title/message pair means a successful HTTP response is still shown as
                // an error dialog.
                val defaultTitleAndMsg = viewModel.getDefaultTokenizationMessageFromRc(
                    viewModel.checkoutFirebaseHelper.applyCouponErrorConfig(),
                    value.response.code
                )
                with(viewModel) {
                    if (defaultTitleAndMsg.isNotNull()) {
                        pspErrorDialogTitle.value = defaultTitleAndMsg.first
                        pspErrorDialogMessage.value = defaultTitleAndMsg.second
                        // Title and message are set before the show flag is raised.
                        shouldShowTokenizationErrorDialog.value = true
                    }
                    checkoutAnalyticsHelper.tokenizationAnalytics(
                        endPoint,
                        value.response.status,
                        value.response.code,
                        value.response.message
                    )
                    // The response body is dropped, so collectors only learn that the call
                    // completed.
                    mutablePspCaptureIntentResponseState.emit(
                        PaymentsResponseState.Success(Unit)
                    )
                }
            }

            is PaymentsResponseState.Error -> {
                viewModel.apply {
                    checkoutAnalyticsHelper.errorAnalytics(
                        endPoint,
                        value.httpCode,
                        value.errorBody
                    )
                    mutablePspCaptureIntentResponseState.emit(value)
                }
            }
            is PaymentsResponseState.Idle -> {}
        }
    }
}
