/*
 * Passes order-resume results on to the view model's orders-resume flow. Success and Loading go
 * straight through. Error first records analytics and may log a non-fatal event, then emits the
 * error and resets the flow to Idle. An incoming Idle is ignored.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorBody
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import kotlinx.coroutines.flow.FlowCollector

internal class OrdersResumeCollector(

    private val viewModel: PaymentViewModel,
    val challengeResponseCode : String
                                    ) : FlowCollector<PaymentsResponseState<CreateOrderResponseViewState>>
{
    override suspend fun emit(value: PaymentsResponseState<CreateOrderResponseViewState>)
    {
        when(value)
        {
            is PaymentsResponseState.Success ->
            {
                viewModel.mutableOrdersResumeResponseState.emit(PaymentsResponseState.Success(value.response))
            }

            is PaymentsResponseState.Loading ->
            {
                viewModel.mutableOrdersResumeResponseState.emit(PaymentsResponseState.Loading)
            }

            is PaymentsResponseState.Error ->
            {
                // A non-empty fraudPaymentStatus chooses the fraud-specific create-order tracking,
                // which also gets the challenge code and payment intent id. Otherwise the generic
                // error analytics under the PAYMENT_POST_CREATE_ORDER key is used.
                if (value.fraudPaymentStatus.isNotEmpty())
                {
                    // The error code is read from the first errorBody entry cast to ErrorBody.
                    // This branch therefore needs a non-empty errorBody whose first element is an
                    // ErrorBody.
                    viewModel.checkoutAnalyticsHelper.trackErrorAnalyticsForCreateOrder((value.errorBody[0] as ErrorBody).code, value.httpCode,value.errorBody,value.fraudPaymentStatus,challengeResponseCode,viewModel.paymentIntentId)
                }
                else
                {
                    viewModel.checkoutAnalyticsHelper.errorAnalytics("PAYMENT_POST_CREATE_ORDER",value.httpCode,value.errorBody)
                }

                if (challengeResponseCode.isNotEmpty())
                {
                    // Map.toString renders this as {CARTID=..., authenticationTransactionId=...,
                    // ...}, which becomes the message text of the non-fatal event.
                    val map = mapOf("CARTID" to viewModel.cartId, "authenticationTransactionId" to viewModel.authenticationTransactionId,"paymentIntentId" to viewModel.paymentIntentId,"cardinalChallengeResponseCode" to challengeResponseCode)

                    viewModel.checkoutAnalyticsHelper.logNonFatalEventInFirebase("Cardinal Challenge Error",map.toString())
                }

                // A new Error is built from the incoming errorType, errorBody and httpCode, not
                // the received object itself.
                viewModel.mutableOrdersResumeResponseState.emit(PaymentsResponseState.Error(value.errorType,
                                                                                                   value.errorBody,
                                                                                                   value.httpCode))

                // back to idle once the error has been published
                viewModel.mutableOrdersResumeResponseState.emit(PaymentsResponseState.Idle)
            }

            is PaymentsResponseState.Idle ->
            {

            }
        }
    }
}
