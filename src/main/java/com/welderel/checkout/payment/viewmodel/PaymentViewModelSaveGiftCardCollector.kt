/*
 * Handles the payment-options response that follows saving a gift card. Loading and Idle are
 * ignored, and errors go to mutableSaveGiftCardResponseState. On success it refreshes the cards
 * and options, logs analytics for the new card, marks that gift card as selected and unselects the
 * other options, updates the summaries, and emits Success(Unit) last.
 */
package com.welderel.checkout.payment.viewmodel

import java.lang.System
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.payment.viewstate.ValidateGiftCardViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * validateState is the earlier gift-card validation result. It must be a Success when a Success
 * arrives here, because emit casts it.
 */
internal class PaymentViewModelSaveGiftCardCollector(
    private val viewModel: PaymentViewModel,
    private val paymentOption: SimplePaymentOption,
    private val card: Card.GiftCard,
    private val validateState: PaymentsResponseState<ValidateGiftCardViewState>
) :
    FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (value) {
            is PaymentsResponseState.Loading -> {}
            PaymentsResponseState.Idle -> {}
            is PaymentsResponseState.Error -> viewModel.mutableSaveGiftCardResponseState.emit(value)
            is PaymentsResponseState.Success -> {
                // Runs before cardsView is changed, so the selection below applies to the
                // refreshed card list.
                viewModel.setCardsAndPaymentOptions(value.response)
                // A null cartAlerts is sent as an empty list, and the card is always reported as
                // new and not preferred.
                viewModel.checkoutAnalyticsHelper.onCardClicked(
                    value.response.cartViewState.cartDetail.cartAlerts ?: emptyList(),
                    value.response.cartViewState.cartProducts,
                    value.response.cartViewState.cartDetail,
                    paymentOption.type,
                    false,
                    card.source,
                    isPreferred = false,
                    isNewCard = true,
                    bin = card.bin,
                    cartId = viewModel.cartId
                )
                // The validation's isBalanceSufficient is passed along, so selecting the card
                // depends on whether its balance covers the order.
                viewModel.cardsView.value =
                    viewModel.mutateCardListToSelectCard(
                        card.id,
                        viewModel.cardsView.value,
                        (validateState as PaymentsResponseState.Success).response.isBalanceSufficient
                    )
                viewModel.otherPaymentOptions.value =
                    viewModel.unselectPaymentOptions(
                        viewModel.otherPaymentOptions.value
                    )
                viewModel.selectedCard.value = card
                viewModel.selectedPaymentOption.value = paymentOption
                viewModel.mutableStateOfOrderSummaryPrice.value = value.response.orderSummaryPrice
                viewModel.mutableStateOfOrderSummary.value = value.response.checkoutSummary
                // Emitted only after selection and totals are stored, so observers read consistent
                // state.
                viewModel.mutableSaveGiftCardResponseState.emit(PaymentsResponseState.Success(Unit))
            }
        }
    }
}
