/*
 * Handles the save-card response and chains to the next step. Loading and Error are forwarded to
 * mutableSaveCardResponseState, and an Error is first reported to analytics with a label chosen by
 * payment option type. On Success it may store the preferred payment, then finds the saved card
 * and sends a set-payment-intent-method request. Its result goes to SaveCardCollector with this
 * Success as the initial state.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import kotlinx.coroutines.flow.FlowCollector

internal class SaveCardResponseCollector(
    val viewModel: PaymentViewModel,
    val paymentOptionId: String?,
    val captureIntentId: String?,
    val headers: Map<String, String>,
    val paymentOptionType: PaymentOptionType,
    val redirectToPuntosSplitAfterSavingCmrCard: Boolean
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (value) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutableSaveCardResponseState.emit(value)
            }
            is PaymentsResponseState.Success -> {
                // The saved card is matched by savedCardId. Without a match no intent request is
                // sent and a SERVER error is emitted below.
                val card = value.response.paymentOptions.cards.find {
                    it.id == value.response.savedCardId
                }

                val preferredPaymentOption =
                    value.response.paymentOptions.paymentOptionWithCards.find {
                        it.id == value.response.preferredPayment.paymentOptionId
                    }

                // The preferred option, method and type are stored only when the method id is
                // non-empty and the option id matches an option in the response. Otherwise the
                // earlier values stay.
                if (value.response.preferredPayment.paymentMethodId.isNotEmpty() &&
                    preferredPaymentOption != null
                ) {
                    viewModel.preferredOptionId =
                        value.response.preferredPayment.paymentOptionId
                    viewModel.preferredMethodId =
                        value.response.preferredPayment.paymentMethodId
                    viewModel.preferredPaymentType =
                        value.response.preferredPayment.paymentOptionType
                }

                if (card != null) {
                    // A null paymentOptionId is sent as an empty string, while captureIntentId is
                    // passed as it is.
                    val body =
                        viewModel.buildSetPaymentIntentionMethodBodyForCard(
                            card, paymentOptionId.orEmpty(), captureIntentId
                        )
                    // This call suspends until SaveCardCollector has handled each emission of the
                    // intent request, so this collector finishes only after the whole chain.
                    viewModel.paymentsRepository.setPaymentIntentionMethod(
                        viewModel.getSetPaymentIntentMethodGroupedUrl(
                            viewModel.catalystBaseUrl.toString(),
                            viewModel.paymentIntentId
                        ),
                        headers, body
                    ).collect(
                        SaveCardCollector(
                            viewModel,
                            card,
                            paymentOptionType,
                            value,
                            redirectToPuntosSplitAfterSavingCmrCard,
                            headers
                        )
                    )
                } else {
                    // A Success whose savedCardId matches no card is reported as a server error.
                    viewModel.mutableSaveCardResponseState.emit(
                        PaymentsResponseState.Error(ErrorType.SERVER)
                    )
                }
            }
            is PaymentsResponseState.Error -> {
                // Both debit card types share one label, and any type not listed is reported as
                // "X".
                val analyticsText = when (paymentOptionType) {
                    PaymentOptionType.CMR_CREDIT_CARD -> "PAYMENT_POST_SAVE_CMR_CARD"
                    PaymentOptionType.EXTERNAL_DEBIT_CARD -> "PAYMENT_POST_SAVE_DEBIT_CARD"
                    PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD ->
                        "PAYMENT_POST_SAVE_DEBIT_CARD"
                    PaymentOptionType.GIFT_CARD -> "PAYMENT_POST_SAVE_GIFT_CARD"
                    PaymentOptionType.EXTERNAL_CREDIT_CARD -> "PAYMENT_POST_SAVE_CREDIT_CARD"
                    PaymentOptionType.EXTERNAL_PREPAID_CARD ->
                        "PAYMENT_POST_EXTERNAL_PREPAID_CARD"
                    else -> "X"
                }
                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    analyticsText,
                    value.httpCode,
                    value.errorBody
                )
                // The error reaches observers unchanged after analytics has recorded its httpCode
                // and errorBody.
                viewModel.mutableSaveCardResponseState.emit(value)
            }
            is PaymentsResponseState.Idle -> Unit
        }
    }
}
