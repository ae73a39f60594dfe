/*
 * Handles the response of creating a payment-intent method for the wallet option when CMR points
 * are selected. On success it merges the returned payment data and summary into the current UI
 * state, marks checkout ready, then signals the selection shared flow. On error it logs analytics
 * and forwards the error to that same flow.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import core.mobile.common.ResponseState
import core.mobile.payment.viewstate.CMRPuntosViewState
import kotlinx.coroutines.flow.FlowCollector

//createPimForWalletPaymentOptionCard

internal class CreatePimForWalletCollector(private val viewModel: OnePageCheckoutViewModel) :
    FlowCollector<ResponseState<OnePageUIData>> {
    override suspend fun emit(value: ResponseState<OnePageUIData>) {
        when (value) {
            is ResponseState.Success<OnePageUIData> -> {
                // If the current UI data is null, the safe-call copy leaves it null. The CMR
                // points option is kept from the current state, falling back to EMPTY, while every
                // other payment field comes from the response.
                viewModel.onePageUIData.value =
                    viewModel.onePageUIData.value?.copy(
                        isCheckoutReadyForTransaction = true,
                        paymentData = value.response.paymentData.copy(
                            cmrPointPaymentOption = viewModel.onePageUIData.value?.paymentData?.cmrPointPaymentOption
                                ?: CMRPuntosViewState.EMPTY
                        ),
                        checkoutSummary = value.response.checkoutSummary
                    )
                // This is emitted after the UI state update, so subscribers reacting to success
                // already see the merged data.
                viewModel.mutableSelectCmrPointsPaymentMethodSharedFlow.emit(ResponseState.Success(Unit))
            }
            is ResponseState.Error -> {
                // The endpoint is logged as its template with the placeholder, not the resolved
                // path.
                viewModel.onePageAnalyticsHelper.errorAnalytics(
                    "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods",
                    value.httpErrorCode,
                    value.errorBody
                )
                viewModel.mutableSelectCmrPointsPaymentMethodSharedFlow.emit(value)
            }
            is ResponseState.Loading -> {
            }
            else -> {
            }
        }
    }
}
