/*
 * Handles the response of removing the CMR points payment-intent method. Success refreshes
 * installments, replaces payment data and summary with the response, and marks checkout not ready.
 * Success, loading and error states are all forwarded to the prepare shared flow, with errors
 * logged first.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class DeletePuntosPaymentIntentCollector(
    private val viewModel: OnePageCheckoutViewModel
) : FlowCollector<ResponseState<OnePageUIData>> {
    override suspend fun emit(value: ResponseState<OnePageUIData>) {
        when (value) {
            is ResponseState.Success<OnePageUIData> -> {
                // Installments are refreshed before the UI state is replaced, because the payment
                // context changes when points are removed.
                viewModel.refreshInstallmentsOnPaymentContextChange()
                // Readiness is set to false, unlike when points are added, so checkout cannot
                // proceed until it is marked ready again.
                viewModel.onePageUIData.value = viewModel.onePageUIData.value?.copy(
                    paymentData = value.response.paymentData,
                    checkoutSummary = value.response.checkoutSummary,
                    isCheckoutReadyForTransaction = false
                )
                viewModel.mutablePrepareShareFlow.emit(value)
            }
            is ResponseState.Loading -> viewModel.mutablePrepareShareFlow.emit(value)
            is ResponseState.Error -> {
                // This logs the cmr-point endpoint template, with the placeholder left unresolved,
                // plus the error code and body.
                viewModel.onePageAnalyticsHelper.errorAnalytics(
                    "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods/cmr-point",
                    value.httpErrorCode,
                    value.errorBody
                )
                viewModel.mutablePrepareShareFlow.emit(value)
            }
            else -> {
            }
        }
    }
}
