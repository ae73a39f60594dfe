/*
 * Applies the response of the guest card's set-payment-intention request to the view model's
 * state. requestState is the earlier save success, and it supplies the cart details for analytics
 * and the savedCardId and savedCardOptionId that pick the new card. It is cast to Success at each
 * use, so it must be a Success or the cast throws. On success the card view list is rebuilt, the
 * saved card and its option are selected and the order summary is refreshed, and then Success with
 * the payment option type is emitted. Errors are forwarded, while idle and loading do nothing.
 */
package com.welderel.checkout.payment.viewmodel

import java.lang.System
import com.welderel.checkout.payment.viewstate.PaymentsResponseState

import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.PaymentOptionViewStateV2

import kotlinx.coroutines.flow.FlowCollector

internal class SaveCardForGuestUsersResponseCollector(
    private val viewModel: PaymentViewModel,
    private val paymentOptionType: PaymentOptionType,
    private val requestState: PaymentsResponseState<PaymentOptionViewStateV2>
) :
    FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(state: PaymentsResponseState<PaymentOptionViewStateV2>) {

        when (state) {

            is PaymentsResponseState.Success -> {
                viewModel.setCardsAndPaymentOptions(state.response)
                // Replaces the other payment options with their unselected form, so that a card
                // option is the only selection left.
                viewModel.otherPaymentOptions.value =
                    viewModel.unselectPaymentOptions(viewModel.otherPaymentOptions.value)
                // Each card is paired with the first enabled option of the same type, and
                // mapNotNull drops any card without one. For example, three cards where one card's
                // type has no enabled option give a card view list of two entries.
                viewModel.cardsView.value = state.response.paymentOptions.cards.mapNotNull { card ->
                    state.response.paymentOptions.paymentOptionWithCards.firstOrNull {
                        it.isEnabled && it.type == card.paymentOptionType
                    }?.let { selectedPaymentOptionWithCard ->
                        viewModel.run {
                            // This runs for every mapped card, not just the new one, so analytics
                            // are logged and selectedPaymentOption and selectedCard are reassigned
                            // once per card, ending on the last mapped card.
                            checkoutAnalyticsHelper.onCardClicked(
                                (requestState as PaymentsResponseState.Success).response.cartViewState.cartDetail.cartAlerts
                                    ?: emptyList(),
                                (requestState as PaymentsResponseState.Success).response.cartViewState.cartProducts,
                                (requestState as PaymentsResponseState.Success).response.cartViewState.cartDetail,
                                selectedPaymentOptionWithCard.type,
                                false, source = card.source,
                                isPreferred = false,
                                isNewCard = true,
                                cartId = cartId,
                                bin = card.bin
                            )
                            selectedPaymentOption.value = selectedPaymentOptionWithCard
                            selectedCard.value = card
                            // The savedCardId comes from the earlier save response, not from this
                            // response.
                            buildCardView(
                                card,
                                selectedPaymentOptionWithCard,
                                state.response.cartLinesWithCmrCreditCardQuotaPromotion,
                                state.response.cartLinesWithExternalCreditCardQuotaPromotion,
                                (requestState as PaymentsResponseState.Success).response.savedCardId
                            )
                        }
                    }
                }
                //Select the added card
                state.response.paymentOptions.cards.firstOrNull {
                    // These lookups override the selections left by the loop above. If no card or
                    // option matches, the loop's last values remain.
                    it.id == (requestState as PaymentsResponseState.Success).response.savedCardId
                }?.let { savedCard ->
                    viewModel.selectedCard.value = savedCard
                }
                state.response.paymentOptions.paymentOptionWithCards.firstOrNull {
                    it.id == (requestState as PaymentsResponseState.Success).response.savedCardOptionId
                }?.let { selectedPaymentOptionWithCard ->
                    viewModel.selectedPaymentOption.value = selectedPaymentOptionWithCard
                }

                OrderSummaryPriceUpdater.updateOrderSummaryPrice(state.response, viewModel.mutableStateOfOrderSummaryPrice)
                viewModel.mutableStateOfOrderSummary.value = state.response.checkoutSummary
                // This is emitted last, so observers get the success only after cards, selection
                // and summary are updated. The payload is the payment option type, not the
                // response.
                viewModel.mutableSaveCardResponseState.emit(PaymentsResponseState.Success(paymentOptionType))

            }
            is PaymentsResponseState.Error -> {
                viewModel.mutableSaveCardResponseState.emit(state)
            }
            PaymentsResponseState.Idle -> {
            }
            PaymentsResponseState.Loading -> {
            }
        }
    }

}
