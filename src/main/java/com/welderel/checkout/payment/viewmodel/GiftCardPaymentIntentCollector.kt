package com.welderel.checkout.payment.viewmodel

import java.lang.System
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.payment.viewstate.ValidateGiftCardViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the set-payment-intent response after a gift card is chosen (SelectGiftCardCollector starts it). validateState must be the validation Success,
 * because its balance flag is read through a cast.
 */
internal class GiftCardPaymentIntentCollector(
    private val viewModel: PaymentViewModel,
    private val card: Card.GiftCard,
    private val validateState: PaymentsResponseState<ValidateGiftCardViewState>,
    private val paymentOption: SimplePaymentOption
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(state: PaymentsResponseState<PaymentOptionViewStateV2>) {
        // Loading is ignored, so the select state does not change while this request runs.
        when (state) {
            is PaymentsResponseState.Loading -> Unit

            is PaymentsResponseState.Success -> {
                viewModel.setCardsAndPaymentOptions(state.response)
                viewModel.cardsView.value = viewModel.mutateCardListToSelectCard(
                    id = card.id,
                    cardViewModels = viewModel.cardsView.value,
                    shouldShowGiftMoney = (validateState as PaymentsResponseState.Success).response.isBalanceSufficient
                )
                viewModel.selectedPaymentOption.value = paymentOption
                viewModel.otherPaymentOptions.value =
                    viewModel.unselectPaymentOptions(viewModel.otherPaymentOptions.value)
                viewModel.selectedCard.value = card
                viewModel.mutableStateOfOrderSummaryPrice.value = state.response.orderSummaryPrice
                viewModel.mutableStateOfOrderSummary.value = state.response.checkoutSummary
                // Success and errors go to the same select-card state that SelectCardCollector
                // uses.
                viewModel.mutableSelectCardResponseState.emit(PaymentsResponseState.Success(Unit))
            }

            is PaymentsResponseState.Error -> {
                viewModel.mutableSelectCardResponseState.emit(state)
            }

            is PaymentsResponseState.Idle -> {
                // DO NOTHING
            }
        }
    }
}
