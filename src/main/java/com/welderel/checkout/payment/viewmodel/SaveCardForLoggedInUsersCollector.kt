/*
 * Handles the result of saving a card for a logged-in user, and reports through
 * mutableSelectPaymentOptionState rather than the save-card state used for guests. On success it
 * refreshes the order summary, cart products, and card and option lists. It then marks the
 * currently selected card in the card view again before emitting Success(Unit). Errors and loading
 * are forwarded, and idle does nothing.
 */
package com.welderel.checkout.payment.viewmodel

import java.lang.System
import com.welderel.checkout.payment.viewstate.PaymentsResponseState

import core.mobile.payment.viewstate.PaymentOptionViewStateV2

import kotlinx.coroutines.flow.FlowCollector

internal class SaveCardForLoggedInUsersCollector(
    private val viewModel: PaymentViewModel
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(state: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (state) {
            is PaymentsResponseState.Success -> {
                // The switch is turned on for every successful response, whatever card was saved.
                viewModel.isCMRPuntosSwitchEnabled.value = true
                OrderSummaryPriceUpdater.updateOrderSummaryPrice(state.response, viewModel.mutableStateOfOrderSummaryPrice)
                viewModel.mutableStateOfOrderSummary.value = state.response.checkoutSummary
                viewModel.mutableListOfCartProducts.value = state.response.cartViewState.cartProducts
                viewModel.setCardsAndPaymentOptions(state.response)
                // The id is read from selectedCard after the lists are reset. When no card is
                // selected, cardsView is left as setCardsAndPaymentOptions built it.
                val selectedCardId = getSelectedCardId()
                if (selectedCardId != null) {
                    viewModel.cardsView.value =
                        viewModel.mutateCardListToSelectCard(
                            id = selectedCardId,
                            viewModel.cardsView.value
                        )
                }
                viewModel.mutableSelectPaymentOptionState.emit(PaymentsResponseState.Success(Unit))
            }
            PaymentsResponseState.Idle -> {
            }
            is PaymentsResponseState.Error -> {
                viewModel.mutableSelectPaymentOptionState.emit(state)
            }
            PaymentsResponseState.Loading -> {
                // A fresh Loading is emitted rather than the received state, and the Success
                // branch likewise emits Unit instead of the response.
                viewModel.mutableSelectPaymentOptionState.emit(PaymentsResponseState.Loading)
            }
        }
    }

    private fun getSelectedCardId(): String? {
        return viewModel.selectedCard.value?.id
    }

}
