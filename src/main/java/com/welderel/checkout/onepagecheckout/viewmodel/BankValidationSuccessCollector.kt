/*
 * Reacts to a bank validation result using UI data captured when the collector was built. Success
 * turns on the Puntos switch for that data. Error logs analytics and emits the captured data into
 * the bank validation shared flow. Loading and Idle are ignored.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class BankValidationSuccessCollector(
    private val viewModel: OnePageCheckoutViewModel,
    private val uiState: ResponseState<OnePageUIData>
) : FlowCollector<ResponseState<Unit?>> {
    override suspend fun emit(value: ResponseState<Unit?>) {
        when (value) {
            is ResponseState.Error -> {
                // Handle error case
                viewModel.onePageAnalyticsHelper.errorAnalytics(
                    "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/coupon/remove",
                    value.httpErrorCode,
                    value.errorBody
                )
                // Requires uiState to be a Success. Any other state throws ClassCastException here
                // and in the success branch.
                viewModel.mutableBankValidationSharedFlow.emit(
                    ResponseState.Success((uiState as ResponseState.Success).response)
                )
            }

            is ResponseState.Loading -> {
            }

            is ResponseState.Success -> {
                val postUiState = uiState as ResponseState.Success
                viewModel.turnOnPuntosSwitchAfterBankValidation(postUiState.response, true)
            }

            is ResponseState.Idle -> {
            }
        }
    }
}
