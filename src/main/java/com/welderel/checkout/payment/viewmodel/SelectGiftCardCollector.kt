/*
 * Applies the validation result for a gift card that is already saved, when the user selects it.
 * Loading and errors go to mutableSelectCardResponseState, and errors are also logged to
 * analytics. If the balance is enough, it sets the payment intent method to this card and option
 * and passes the result to GiftCardPaymentIntentCollector. If the balance is short, it marks the
 * card as selected but insufficient, clears the payment option and emits Success(Unit).
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.apirequest.payment.SetPaymentIntentMethod
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.payment.viewstate.ValidateGiftCardViewState
import kotlinx.coroutines.flow.FlowCollector

internal class SelectGiftCardCollector(
    private val viewModel: PaymentViewModel,
    private val paymentOption: SimplePaymentOption,
    private val card: Card.GiftCard,
    private val headers: Map<String, String>,
) : FlowCollector<PaymentsResponseState<ValidateGiftCardViewState>> {

    /**
     * Loading is forwarded as is, so the card list can show progress while validation runs.
     */
    override suspend fun emit(value: PaymentsResponseState<ValidateGiftCardViewState>) {
        when (value) {
            is PaymentsResponseState.Loading -> viewModel.mutableSelectCardResponseState.emit(
                PaymentsResponseState.Loading,
            )
            is PaymentsResponseState.Success -> {
                // The coupon is disabled once validation succeeds, on both the sufficient and the
                // short-balance branch.
                viewModel.isCouponDisabled.value = true
                if (value.response.isBalanceSufficient) {
                    val paymentOptionId = paymentOption.id
                    val cardId = card.id
                    // The request carries this card's own id and its option's id, with
                    // installments set to null.
                    val paymentIntentMethod = SetPaymentIntentMethod(
                        SetPaymentIntentMethod.PaymentIntentData(null, cardId, paymentOptionId, installments = null),
                    )
                    // The grouped URL is built from the base URL and paymentIntentId, and
                    // GiftCardPaymentIntentCollector receives the validation state so it can use
                    // the balance data.
                    viewModel.paymentsRepository.setPaymentIntentionMethod(
                        viewModel.getSetPaymentIntentMethodGroupedUrl(
                            viewModel.catalystBaseUrl.toString(),
                            viewModel.paymentIntentId,
                        ),
                        headers,
                        paymentIntentMethod,
                    ).collect(GiftCardPaymentIntentCollector(viewModel, card, value, paymentOption))
                } else {
                    // Unlike the save flow, the lists are not reloaded here, and the existing
                    // cardsView is only updated to select the card with the false balance flag.
                    viewModel.cardsView.value = viewModel.mutateCardListToSelectCard(
                        card.id,
                        viewModel.cardsView.value,
                        value.response.isBalanceSufficient,
                    )
                    // The option is cleared so that the short balance does not count as a chosen
                    // payment method, while the card stays selected.
                    viewModel.selectedPaymentOption.value = SimplePaymentOption.EMPTY
                    viewModel.selectedCard.value = card
                    viewModel.mutableSelectCardResponseState.emit(PaymentsResponseState.Success(Unit))
                }
            }
            is PaymentsResponseState.Error -> {
                // The error is tagged as a failed gift card validation, with its HTTP code and
                // body.
                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    "PAYMENT_POST_GIFT_CARD_VALIDATE",
                    value.httpCode,
                    value.errorBody,
                )
                // The original Error state is forwarded to the card selection listeners.
                viewModel.mutableSelectCardResponseState.emit(value)
            }
            is PaymentsResponseState.Idle -> {}
        }
    }
}
