/*
 * Handles the states of the coupon removal that runs when a CMR credit card is selected. Loading
 * and error states go to the view model's CMR points selection shared flow, and errors are
 * reported to analytics first. A success clears the coupon description in the stored UI data, then
 * creates the wallet payment intent without emitting anything to that flow.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the remove-coupon response when a CMR credit card is selected.
 * On success the coupon is cleared and the wallet payment intent is created.
 */
class SelectCmrCreditCardCollector(
    private val viewModel: OnePageCheckoutViewModel,
    private val data: OnePagePaymentData
) : FlowCollector<ResponseState<Unit?>> {
    override suspend fun emit(value: ResponseState<Unit?>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel.onePageAnalyticsHelper
                    .errorAnalytics(
                        "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/coupon/remove",
                        value.httpErrorCode,
                        value.errorBody
                    )
                viewModel.mutableSelectCmrPointsPaymentMethodSharedFlow.emit(value)
            }
            is ResponseState.Loading -> {
                viewModel.mutableSelectCmrPointsPaymentMethodSharedFlow.emit(value)
            }
            is ResponseState.Success -> {
                // If no UI data is stored yet, the value stays null.
                viewModel.onePageUIData.value =
                    viewModel.onePageUIData.value?.copy(couponDescription = "")
                // This runs only after the coupon description has been cleared, so intent creation
                // starts from UI data that no longer carries the coupon.
                viewModel.createPimForWalletPaymentOptionCard(
                    data
                )
            }
            is ResponseState.Idle -> {
                // no-op
            }
        }
    }
}
