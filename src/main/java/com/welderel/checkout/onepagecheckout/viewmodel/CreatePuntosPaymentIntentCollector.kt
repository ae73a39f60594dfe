/*
 * Handles the coupon-removal response that must precede turning CMR points on. Success enables
 * points with the payment data captured at construction, clears the error banner and raises the
 * removed-coupon toast flag. Errors are logged, and both errors and loading are forwarded to the
 * points shared flow. Idle is ignored.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class CreatePuntosPaymentIntentCollector(
    private val viewModel: OnePageCheckoutViewModel,
    private val data: OnePagePaymentData
) : FlowCollector<ResponseState<Unit?>> {
    override suspend fun emit(value: ResponseState<Unit?>) {
        when (value) {
            is ResponseState.Success -> {
                // Points are only switched on once the coupon is confirmed removed.
                viewModel.turnPuntosSwitchOn(data)
                // An empty banner string clears any earlier error message; a null current state
                // stays null.
                viewModel.onePageUIData.value = viewModel.onePageUIData.value?.copy(
                    errorMessageBanner = ""
                )
                viewModel.shouldShowRemovedCouponToast.value = true
            }
            is ResponseState.Error -> {
                viewModel.onePageAnalyticsHelper.errorAnalytics(
                    "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/coupon/remove",
                    value.httpErrorCode,
                    value.errorBody
                )
                // The error is forwarded unchanged so subscribers receive the HTTP code and body.
                viewModel.mutableCreatePointsPaymentIntentMethodSharedFlow.emit(value)
            }
            is ResponseState.Loading -> viewModel.mutableCreatePointsPaymentIntentMethodSharedFlow.emit(
                value
            )
            is ResponseState.Idle -> {
            }
        }
    }
}
