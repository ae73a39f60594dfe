/*
 * Handles the servipag details response for the pay-at-agency option. On Success it finds the
 * PAY_AT_AGENCY option in the earlier options response and builds a set-payment-intent-method
 * request from the configured timezone offset and that option's id. It then collects the
 * repository's flow with PaymentOptionsV2DetailsCollector, which applies the selection. When no
 * such option exists, or the details call fails, it emits a default Success so observers still get
 * a result. Idle and Loading do nothing.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.models.GetPaymentOptionsSuccessData
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.apirequest.payment.SetPaymentIntentMethod
import core.mobile.common.ResponseState
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.payment.viewstate.ServipagDetailsViewState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentOptionsV2ServipagCollector(
    private val response: PaymentsResponseState<PaymentOptionViewStateV2>,
    private val viewModel: PaymentViewModel,
    private val updatedHeaderMap: MutableMap<String, String>,
    ) : FlowCollector<ResponseState<ServipagDetailsViewState>> {

    override suspend fun emit(responseDetails: ResponseState<ServipagDetailsViewState>) {
        when (responseDetails) {
            is ResponseState.Success -> {
                // The cast assumes the earlier options response is Success and throws
                // ClassCastException otherwise; find returns only the first match, so with two
                // PAY_AT_AGENCY entries the first one's id is used.
                val paymentOption =
                    (response as PaymentsResponseState.Success).response.paymentOptions.otherPaymentOptions.find { it.type == PaymentOptionType.PAY_AT_AGENCY }
                if(paymentOption != null) {
                    val paymentMethod = SetPaymentIntentMethod(
                        SetPaymentIntentMethod.PaymentIntentData(
                            timezoneOffset = viewModel.checkoutFirebaseHelper.paymentTimeZoneConfig().timeZoneOffsetPimCall,
                            paymentOptionId = paymentOption.id,
                        )
                    )
                    // The URL combines the base URL and the view model's current paymentIntentId,
                    // so this call uses whatever intent id is held at this moment.
                    val setPaymentIntentMethodGroupedUrl =
                        viewModel.getSetPaymentIntentMethodGroupedUrl(
                            viewModel.catalystBaseUrl.toString(),
                            viewModel.paymentIntentId
                        )
                    // collect suspends until the repository flow ends, so this emit returns only
                    // after the details collector has handled every state; responseDetails is
                    // passed along so that collector can read the epoch value and text.
                    viewModel.paymentsRepository.setPaymentIntentionMethod(
                        setPaymentIntentMethodGroupedUrl, updatedHeaderMap, paymentMethod
                    ).collect(
                        PaymentOptionsV2DetailsCollector(
                            viewModel,
                            response,
                            responseDetails,
                            paymentOption
                        )
                    )
                }else{
                    // Without a pay-at-agency option no request is sent, and observers get the
                    // same default Success as on a failed details call.
                    viewModel.mutablePaymentOptionsV2Response.emit(
                        PaymentsResponseState.Success(
                            GetPaymentOptionsSuccessData()
                        )
                    )
                }
            }

            is ResponseState.Idle -> {
            }

            is ResponseState.Error -> {
                // ResponseState exposes its code as httpErrorCode, unlike the httpCode field of
                // PaymentsResponseState used by the other collectors.
                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    endpoint = "PAYMENT_GET_SERVIPAG_COLLECTION_TIME",
                    httpCode = responseDetails.httpErrorCode,
                    errorBody = responseDetails.errorBody
                )
                viewModel.mutablePaymentOptionsV2Response.emit(
                    PaymentsResponseState.Success(
                        GetPaymentOptionsSuccessData()
                    )
                )
            }

            is ResponseState.Loading -> {
            }
        }
    }
}
