/*
 * Relays create-order responses into the view model's order response flow, translating
 * ResponseState into PaymentsResponseState. On success it first stores the fraud validation GUID
 * and authentication transaction id on the view model, then emits, so consumers of the success can
 * already read them. On error it picks one of two analytics calls by whether a fraud payment
 * status is present. It then emits the error and resets the orders-resume flow to Idle; Idle input
 * is ignored.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ResponseState
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for handling create order API responses
 */
internal class CreateOrderStepCollector(
    private val viewModel: PaymentViewModel
) : FlowCollector<ResponseState<CreateOrderResponseViewState>> {

    override suspend fun emit(value: ResponseState<CreateOrderResponseViewState>) {
        when (value) {
            is ResponseState.Loading -> {
                viewModel.mutableOrderResponseState.emit(PaymentsResponseState.Loading)
            }

            is ResponseState.Success -> {
                // Store fraud validation and authentication data
                viewModel.fraudValidationGuid = value.response.fraudValidationGuid
                // Both fields are overwritten on every success, including with whatever the
                // response carries when its values are absent.
                viewModel.authenticationTransactionId = value.response.authenticationTransactionId

                // Emit success state
                viewModel.mutableOrderResponseState.emit(
                    PaymentsResponseState.Success(value.response)
                )
            }

            is ResponseState.Error -> {
                // Track error analytics
                if (value.fraudPaymentStatus.isEmpty()) {
                    viewModel.checkoutAnalyticsHelper.errorAnalytics(
                        "PAYMENT_POST_CREATE_ORDER",
                        value.httpErrorCode,
                        value.errorBody
                    )
                } else {
                    // Assumes errorBody has at least one entry whenever fraudPaymentStatus is
                    // non-empty; the first entry's code is what this analytics call receives.
                    val errorCode = value.errorBody[0].code
                    viewModel.checkoutAnalyticsHelper.trackErrorAnalyticsForCreateOrder(
                        errorCode,
                        value.httpErrorCode,
                        value.errorBody,
                        value.fraudPaymentStatus,
                        "",
                        viewModel.paymentIntentId
                    )
                }

                // Emit error state
                viewModel.mutableOrderResponseState.emit(
                    PaymentsResponseState.Error(value.errorType, value.errorBody, value.httpErrorCode)
                )
                // Published after the order error, so once this failure is seen the resume flow
                // holds Idle rather than any earlier state.
                viewModel.mutableOrdersResumeResponseState.emit(PaymentsResponseState.Idle)
            }

            is ResponseState.Idle -> Unit
        }
    }
}
