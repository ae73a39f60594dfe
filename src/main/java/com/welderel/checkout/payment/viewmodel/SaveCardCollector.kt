/*
 * Finishes saving a card once the payment intent has been told to use it, turning the response
 * into PaymentViewModel state. Error states go straight to mutableSaveCardResponseState, and
 * Loading and Idle are ignored. On Success it refreshes cards and options, selects the saved card,
 * updates the order summary and can send a CMR points request before reporting Success.
 * initialState is the save-card Success from SaveCardResponseCollector and supplies savedCardId,
 * savedCardOptionId and checkoutSummary.
 */
package com.welderel.checkout.payment.viewmodel

import java.lang.System
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.apirequest.payment.SetPaymentIntentMethod
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import kotlinx.coroutines.flow.FlowCollector

/**
 * initialState is read with a cast to Success each time it is used, and headers are passed again
 * to the points request.
 */
internal class SaveCardCollector(
    val viewModel: PaymentViewModel,
    val card: Card,
    val paymentOptionType: PaymentOptionType,
    val initialState: PaymentsResponseState<PaymentOptionViewStateV2>,
    val redirectToPuntosSplitAfterSavingCmrCard: Boolean,
    val headers: Map<String, String>
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (value) {
            is PaymentsResponseState.Loading -> Unit
            is PaymentsResponseState.Error -> {
                viewModel.mutableSaveCardResponseState.emit(value)
            }
            is PaymentsResponseState.Success -> {
                val response = value.response
                // The fresh cards and payment options are stored first, so the card list and
                // selection below are worked out from this response.
                viewModel.setCardsAndPaymentOptions(response)

                viewModel.cardsView.value = viewModel.mutateCardListToSelectCard(
                    card.id,
                    viewModel.cardsView.value
                )
                // A null cartAlerts becomes an empty list so the helper gets a list in every case.
                viewModel.checkoutAnalyticsHelper.onCardClicked(
                    response.cartViewState.cartDetail.cartAlerts ?: emptyList(),
                    response.cartViewState.cartProducts,
                    response.cartViewState.cartDetail,
                    paymentOptionType,
                    false,
                    card.source,
                    false,
                    true,
                    bin = card.bin,
                    cartId = viewModel.cartId
                )
                // Other payment options are replaced by the result of unselectPaymentOptions on
                // their current value.
                viewModel.otherPaymentOptions.value =
                    viewModel.unselectPaymentOptions(viewModel.otherPaymentOptions.value)

                // The card list is rebuilt from this response, and the lambda's card hides the
                // constructor card. A card stays only if an enabled option has the same
                // paymentOptionType. For example, a GIFT_CARD card with no enabled GIFT_CARD
                // option returns null and mapNotNull drops it. Each kept card is built with the
                // savedCardId from initialState.
                viewModel.cardsView.value = response.paymentOptions.cards.mapNotNull { card ->
                    val paymentOptionWithCard =
                        response.paymentOptions.paymentOptionWithCards.find { option ->
                            option.isEnabled && option.type == card.paymentOptionType
                        } ?: return@mapNotNull null
                    viewModel.buildCardView(
                        card,
                        paymentOptionWithCard,
                        response.cartLinesWithCmrCreditCardQuotaPromotion,
                        response.cartLinesWithExternalCreditCardQuotaPromotion,
                        (initialState as PaymentsResponseState.Success<PaymentOptionViewStateV2>)
                            .response.savedCardId
                    )
                }

                // selectedPaymentOption changes only when an option in this response has the
                // savedCardOptionId from initialState. Otherwise the earlier selection stays.
                response.paymentOptions.paymentOptionWithCards.find {
                    it.id == (initialState as PaymentsResponseState.Success<PaymentOptionViewStateV2>)
                        .response.savedCardOptionId
                }?.let {
                    viewModel.selectedPaymentOption.value = it
                }
                // The selected card is the constructor card, not an element of the rebuilt list.
                viewModel.selectedCard.value = card

                // The price comes from this response, while the summary comes from the earlier
                // save-card response.
                val orderSummaryPrice = viewModel.mutableStateOfOrderSummaryPrice
                orderSummaryPrice.value = response.orderSummaryPrice
                viewModel.mutableStateOfOrderSummary.value =
                    (initialState as PaymentsResponseState.Success<PaymentOptionViewStateV2>)
                        .response.checkoutSummary

                var cmrPuntosViewState = viewModel.mutableCmrPuntosViewState.value
                // The points request is sent only when all four hold: the redirect flag is set,
                // the saved card is CMR_CREDIT_CARD, and the points state shows a validated user
                // and an enabled option.
                if (redirectToPuntosSplitAfterSavingCmrCard &&
                    card.paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD &&
                    cmrPuntosViewState.isUserValidated && cmrPuntosViewState.isPaymentOptionEnabled
                ) {
                    // Success is emitted before the points request so observers can react first.
                    // With the emit at the end, Success is emitted twice on this path.
                    viewModel.mutableSaveCardResponseState.emit(
                        PaymentsResponseState.Success(paymentOptionType)
                    )
                    // Read again, the state may have changed while emitting
                    cmrPuntosViewState = viewModel.mutableCmrPuntosViewState.value
                    // Every field of the points body comes from the re-read CMR points view state,
                    // not from this response.
                    val body = SetPaymentIntentMethod(
                        SetPaymentIntentMethod.PaymentIntentData(
                            cmrPointsData = SetPaymentIntentMethod.CmrPointsData(
                                paymentOptionId = cmrPuntosViewState.point.paymentOptionId,
                                pointId = cmrPuntosViewState.point.pointId,
                                points = cmrPuntosViewState.point.points,
                                amount = SetPaymentIntentMethod.Amount(
                                    currency = cmrPuntosViewState.point.amount.currency,
                                    centAmount = cmrPuntosViewState.point.amount.centAmount,
                                    fraction = cmrPuntosViewState.point.amount.fraction
                                ),
                                pointGroup = cmrPuntosViewState
                                    .canjeaPoints.pointGroup
                            ),
                            paymentOptionId = cmrPuntosViewState.paymentOptionId,
                            cardId = cmrPuntosViewState.cardId
                        )
                    )
                    // collect suspends until PaymentIntentResponseCollector has handled every
                    // emission, so the final Success below comes after the points request has been
                    // handled.
                    viewModel.paymentsRepository.setPaymentIntentionMethod(
                        viewModel.getSetPaymentIntentMethodGroupedUrl(
                            viewModel.catalystBaseUrl.toString(),
                            viewModel.paymentIntentId
                        ),
                        headers, body
                    ).collect(PaymentIntentResponseCollector(viewModel))
                }
                // Every Success ends here, whether or not the points request was sent.
                viewModel.mutableSaveCardResponseState.emit(
                    PaymentsResponseState.Success(paymentOptionType)
                )
            }
            is PaymentsResponseState.Idle -> Unit
        }
    }
}
