/*
 * Applies the result of selecting a saved card to the payment view model. Loading and errors are
 * forwarded on mutableSelectCardResponseState. On success it first records a card click in
 * analytics, then reloads cards and options from the response. After that it marks the card as
 * selected, clears other options and updates the order summary, and only then emits Success(Unit).
 */
package com.welderel.checkout.payment.viewmodel

import java.lang.System
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.flow.FlowCollector

/**
 * paymentOption is the option the card belongs to, and it becomes the selected option on success.
 */
internal class SelectCardCollector(
    private val viewModel: PaymentViewModel,
    private val paymentOption: SimplePaymentOption,
    private val card: Card
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(state: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (state) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutableSelectCardResponseState.emit(PaymentsResponseState.Loading)
            }

            is PaymentsResponseState.Success -> {
                // Alerts default to an empty list when the cart has none, and the card's bin and
                // the view model's cartId are sent with the event.
                viewModel.checkoutAnalyticsHelper.onCardClicked(
                    state.response.cartViewState.cartDetail.cartAlerts ?: emptyList(),
                    state.response.cartViewState.cartProducts,
                    state.response.cartViewState.cartDetail,
                    paymentOption.type,
                    true,
                    card.source,
                    false,
                    false,
                    bin = card.bin,
                    cartId = viewModel.cartId
                )
                // The lists are rebuilt from the response first, because the next line reads
                // cardsView and must see the refreshed list.
                viewModel.setCardsAndPaymentOptions(state.response)
                viewModel.cardsView.value = viewModel.mutateCardListToSelectCard(
                    cardId = card.id,
                    cardViews = viewModel.cardsView.value
                )
                // Options outside the card list are unselected, so only the card's option is
                // active.
                viewModel.otherPaymentOptions.value = viewModel.unselectPaymentOptions(viewModel.otherPaymentOptions.value)
                // selectedCard and selectedPaymentOption are set together, so the card and its
                // option stay consistent.
                viewModel.selectedCard.value = card
                viewModel.selectedPaymentOption.value = paymentOption
                // The price and summary come from this response, since selecting a card can change
                // the totals.
                viewModel.mutableStateOfOrderSummaryPrice.value = state.response.orderSummaryPrice
                viewModel.mutableStateOfOrderSummary.value = state.response.checkoutSummary
                // Success is emitted last, after every state value above has been updated.
                viewModel.mutableSelectCardResponseState.emit(PaymentsResponseState.Success(Unit))
            }

            is PaymentsResponseState.Error -> {
                // The error is forwarded unchanged, and no selection state is touched.
                viewModel.mutableSelectCardResponseState.emit(state)
            }

            is PaymentsResponseState.Idle -> {
                // DO NOTHING
            }
        }
    }
}
