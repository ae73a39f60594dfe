/*
 * Handles the result of saving a guest user's card, and on success sends a second request that
 * sets the payment intention method with the new card. The card is first recorded in the view
 * model's unsavedCards list. The returned cards are then searched by savedCardId, and the match,
 * plus the payment option and capture intent ids, forms the request body. That request's flow is
 * passed to SaveCardForGuestUsersResponseCollector together with this success state. Errors go to
 * analytics, and errors and loading are both forwarded to mutableSaveCardResponseState, while idle
 * does nothing.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.models.UnsavedCard
import com.welderel.checkout.payment.viewstate.PaymentsResponseState

import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod
import core.mobile.common.ErrorType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.PaymentOptionViewStateV2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each instance holds the context of one save: the raw card data, plus the ids and headers reused
 * by the follow-up request.
 */
internal class SaveCardForGuestUsersCollector(
    private val viewModel: PaymentViewModel,
    private val unsavedPaymentMethod: UnsavedPaymentMethod,
    private val paymentOptionId: String,
    private val captureIntentId: String,
    private val headers: Map<String, String>,
    private val paymentOptionType: PaymentOptionType
) :
    FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(state: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (state) {
            is PaymentsResponseState.Success -> {
                // This is recorded before the lookup, so the card stays in unsavedCards even when
                // the follow-up request is never sent.
                viewModel.unsavedCards.add(UnsavedCard(unsavedPaymentMethod, state.response.savedCardId))

                val selectedCard =
                    state.response.paymentOptions.cards.firstOrNull { card -> card.id == state.response.savedCardId }
                // If the returned cards contain no card with the saved id, no follow-up is sent
                // and a server error is emitted instead.
                if (selectedCard != null) {
                    // collect suspends this emit until the follow-up flow finishes, so every state
                    // of the response collector is handled before this branch returns.
                    viewModel.paymentsRepository.setPaymentIntentionMethod(
                        viewModel.getSetPaymentIntentMethodGroupedUrl(
                            viewModel.catalystBaseUrl.toString(),
                            viewModel.paymentIntentId
                        ),
                        headers,
                        viewModel.buildSetPIMBodyForGuestCard(
                            selectedCard,
                            paymentOptionId,
                            captureIntentId
                        )
                    ).collect(
                        SaveCardForGuestUsersResponseCollector(
                            viewModel,
                            paymentOptionType,
                            state
                        )
                    )
                } else {
                    viewModel.mutableSaveCardResponseState.emit(
                        PaymentsResponseState.Error(
                            ErrorType.SERVER
                        )
                    )
                }
            }
            is PaymentsResponseState.Error -> {
                // Only failures of the first save call are tagged for analytics here, because the
                // response collector forwards the follow-up's errors without logging them.
                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    "PAYMENT_POST_ADD_GUEST_USER_CARD",
                    state.httpCode,
                    state.errorBody
                )
                viewModel.mutableSaveCardResponseState.emit(state)
            }
            is PaymentsResponseState.Loading -> {
                viewModel.mutableSaveCardResponseState.emit(state)
            }
            PaymentsResponseState.Idle -> {
            }
        }
    }

}
