/*
 * Applies the result of deleting a card for a guest user to the view model. The caller supplies
 * the unsaved-card list to keep and the card being removed. On success the view model's unsaved
 * cards are replaced by that list, the card is filtered out of cardsView by id, the selected card
 * and payment option are cleared, and Success(Unit) is emitted last. Loading is forwarded
 * unchanged; errors go to analytics and are then forwarded unchanged. Idle is ignored.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.models.UnsavedCard
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for handling delete card API responses for guest users
 */
internal class DeleteCardForGuestUsersCollector(
    private val viewModel: PaymentViewModel,
    private val newArrayOfUnsavedCards: List<UnsavedCard>,
    private val card: Card
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (value) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutableDeleteCardResponseState.emit(value)
            }

            is PaymentsResponseState.Success -> {
                // Update unsaved cards
                viewModel.unsavedCards.clear()
                // The list is replaced, not merged: clear then addAll leaves exactly the caller's
                // list, so the caller must pass the full remaining set, and an empty list leaves
                // no unsaved cards.
                viewModel.unsavedCards.addAll(newArrayOfUnsavedCards)

                // Remove card from view
                val filteredCards = viewModel.cardsView.value.filter { cardView ->
                    cardView.card.id != card.id
                }
                // Every entry whose card id matches is dropped; if none matches, cardsView
                // receives a list with the same entries.
                viewModel.cardsView.value = filteredCards

                // Reset selected card and payment option
                viewModel.selectedCard.value = null
                viewModel.selectedPaymentOption.value = SimplePaymentOption.EMPTY

                // The response payload is not forwarded; listeners only learn that the deletion
                // succeeded.
                viewModel.mutableDeleteCardResponseState.emit(PaymentsResponseState.Success(Unit))
            }

            is PaymentsResponseState.Error -> {
                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    "PAYMENT_POST_REMOVE_GUEST_USER_CARD",
                    httpCode = value.httpCode,
                    errorBody = value.errorBody
                )
                viewModel.mutableDeleteCardResponseState.emit(value)
            }

            is PaymentsResponseState.Idle -> Unit
        }
    }
}
