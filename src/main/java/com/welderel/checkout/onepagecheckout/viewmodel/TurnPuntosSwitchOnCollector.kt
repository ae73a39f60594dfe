/*
 * Turns the states of a CMR points payment-intent-method request into view model state. Loading,
 * Success and Error are each forwarded to mutableCreatePointsPaymentIntentMethodSharedFlow.
 * Success first rewrites onePageUIData and, after forwarding, triggers the installment refresh.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import core.mobile.common.ResponseState
import core.mobile.payment.viewstate.CMRPuntosViewState
import kotlinx.coroutines.flow.FlowCollector

internal class TurnPuntosSwitchOnCollector(
    private val viewModel: OnePageCheckoutViewModel
) : FlowCollector<ResponseState<OnePageUIData>> {
    override suspend fun emit(targetState: ResponseState<OnePageUIData>) = when (targetState) {
        is ResponseState.Loading -> viewModel.mutableCreatePointsPaymentIntentMethodSharedFlow.emit(targetState)
        is ResponseState.Success -> {
            // Keeps the current cmrPointPaymentOption instead of the response's, and sets
            // isCallThirdPartyError to true on every success.
            viewModel.onePageUIData.value = viewModel.onePageUIData.value?.copy(
                paymentData = targetState.response.paymentData.copy(
                    cmrPointPaymentOption = viewModel.onePageUIData.value?.paymentData?.cmrPointPaymentOption
                        ?: CMRPuntosViewState.EMPTY
                ),
                checkoutSummary = targetState.response.checkoutSummary, isCallThirdPartyError = true
            )
            viewModel.mutableCreatePointsPaymentIntentMethodSharedFlow.emit(targetState)
            // Runs after the emit, which suspends until subscribers have taken the state. The
            // refresh does nothing unless the installment modal was opened and no refresh is
            // running.
            viewModel.refreshInstallmentsOnPaymentContextChange()
        }

        is ResponseState.Error -> {
            // The endpoint template, not the filled URL, is reported.
            viewModel.onePageAnalyticsHelper.errorAnalytics(
                "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods",
                targetState.httpErrorCode,
                targetState.errorBody
            )
            viewModel.mutableCreatePointsPaymentIntentMethodSharedFlow.emit(targetState)
        }
        ResponseState.Idle -> {}
    }
}
