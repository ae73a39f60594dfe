/*
 * Handles the gift card validation result that follows saving a new gift card, and is built by
 * SaveGiftCardValidateCollector from a successful save. If the balance covers the order, it sets
 * the payment intent method to the saved card and passes that response to
 * PaymentViewModelSaveGiftCardCollector. If the balance is short, it refreshes cards from the save
 * response and marks the card as selected but insufficient. Errors go to analytics and are
 * forwarded on mutableSaveGiftCardResponseState, while Loading and Idle change nothing.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.apirequest.payment.SetPaymentIntentMethod
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.payment.viewstate.ValidateGiftCardViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * saveState must be the Success state of the save call, because both branches cast it to read its
 * response.
 */
internal class SaveGiftCardSuccessCollector(
    private val viewModel: PaymentViewModel,
    private val paymentOption: SimplePaymentOption,
    private val saveState: PaymentsResponseState<PaymentOptionViewStateV2>,
    private val headers: MutableMap<String, String>,
    private val card: Card.GiftCard
) : FlowCollector<PaymentsResponseState<ValidateGiftCardViewState>> {

    override suspend fun emit(state: PaymentsResponseState<ValidateGiftCardViewState>) {
        when (state) {
            is PaymentsResponseState.Loading -> Unit
            is PaymentsResponseState.Success -> {
                // The coupon is disabled once validation succeeds, whether or not the balance is
                // enough.
                viewModel.isCouponDisabled.value = true
                if (state.response.isBalanceSufficient) {
                    // The card id comes from the save response's savedCardId, not from card, so
                    // the intent points at the card the server just stored.
                    val request = SetPaymentIntentMethod(
                        SetPaymentIntentMethod.PaymentIntentData(
                            paymentOptionId = paymentOption.id,
                            cardId = (saveState as PaymentsResponseState.Success).response.savedCardId
                        )
                    )
                    // The grouped URL is built from the base URL and the view model's
                    // paymentIntentId, and the outcome is reported by
                    // PaymentViewModelSaveGiftCardCollector rather than here.
                    viewModel.paymentsRepository.setPaymentIntentionMethod(
                        url = viewModel.getSetPaymentIntentMethodGroupedUrl(
                            viewModel.catalystBaseUrl.toString(),
                            viewModel.paymentIntentId
                        ),
                        headers = headers,
                        body = request
                    ).collect(
                        PaymentViewModelSaveGiftCardCollector(
                            viewModel,
                            paymentOption,
                            card,
                            state
                        )
                    )
                } else {
                    // On a short balance the payment intent is left alone, but the card and option
                    // lists still have to show the newly saved card.
                    viewModel.setCardsAndPaymentOptions(
                        (saveState as PaymentsResponseState.Success).response
                    )
                    // Passing the balance flag (always false in this branch) lets the list mark
                    // the selected gift card as not covering the total.
                    viewModel.cardsView.value = viewModel.mutateCardListToSelectCard(
                        cardId = card.id,
                        cardViews = viewModel.cardsView.value,
                        isGiftCardBalanceEnough = state.response.isBalanceSufficient
                    )
                    // The payment option is set to EMPTY so that no method counts as chosen while
                    // the card stays highlighted.
                    viewModel.selectedPaymentOption.value = SimplePaymentOption.EMPTY
                    viewModel.selectedCard.value = card
                    // Success(Unit) tells the screen that saving finished even though the order
                    // cannot be paid with this card alone.
                    viewModel.mutableSaveGiftCardResponseState.emit(PaymentsResponseState.Success(Unit))
                }
            }

            is PaymentsResponseState.Error -> {
                // The error is tagged as a failed gift card validation, together with its HTTP
                // code and body.
                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    "PAYMENT_POST_GIFT_CARD_VALIDATE",
                    state.httpCode,
                    state.errorBody
                )
                // The same Error state is forwarded so the save screen can show the failure.
                viewModel.mutableSaveGiftCardResponseState.emit(state)
            }

            is PaymentsResponseState.Idle -> Unit
        }
    }
}
