/*
 * Reacts to the result of removing a guest user's card. Success and Error both end in a Success
 * emission with a default GetPaymentOptionsSuccessData, so observers always get a result once the
 * call finishes. On Error that emission comes after analytics logs it under the remove-guest-card
 * endpoint name. Idle and Loading emit nothing.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.models.GetPaymentOptionsSuccessData
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentOptionsV2RemoveGuestCardCollector(
    private val viewModel: PaymentViewModel,
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(response: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (response) {
            is PaymentsResponseState.Idle -> {
            }

            is PaymentsResponseState.Loading -> {
            }

            is PaymentsResponseState.Success -> {
                // Nothing from the response payload is read; only the fact that the call finished
                // is passed on.
                viewModel.mutablePaymentOptionsV2Response.emit(
                    PaymentsResponseState.Success(
                        GetPaymentOptionsSuccessData()
                    )
                )
            }

            is PaymentsResponseState.Error -> {
                // Analytics runs first, so the failure is recorded even though observers then see
                // Success.
                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    endpoint = "PAYMENT_POST_REMOVE_GUEST_USER_CARD",
                    httpCode = response.httpCode,
                    errorBody = response.errorBody
                )
                viewModel.mutablePaymentOptionsV2Response.emit(
                    PaymentsResponseState.Success(
                        GetPaymentOptionsSuccessData()
                    )
                )
            }
        }
    }
}
