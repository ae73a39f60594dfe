/*
 * Collects a payment-options response and applies it to the view model, ending the selection step
 * in every non-idle outcome. Idle and Loading are ignored. On Error the selection is cleared. On
 * Success the order summary, cards and options are refreshed, and the pre-chosen card and CMR
 * option become the selection. Either way mutableSelectPaymentOptionState receives Success(Unit)
 * last, after the selection fields are set.
 */
package com.welderel.checkout.payment.viewmodel

import java.lang.System
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentViewModelCallPuntosPimCollector(
    private val viewModel: PaymentViewModel,
    private val autoSelectedCard: Card,
    private val cmrPaymentOption: SimplePaymentOption
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (value) {
            is PaymentsResponseState.Idle, PaymentsResponseState.Loading -> {
            }
            is PaymentsResponseState.Error -> {
                // An error still ends in Success(Unit): the selection falls back to no card and
                // the EMPTY option, so the selection step completes either way.
                viewModel.selectedCard.value = null
                viewModel.selectedPaymentOption.value = SimplePaymentOption.EMPTY
                viewModel.mutableSelectPaymentOptionState.emit(
                    PaymentsResponseState.Success(Unit)
                )
            }
            is PaymentsResponseState.Success -> {
                with(viewModel) {
                    OrderSummaryPriceUpdater.updateOrderSummaryPrice(value.response, mutableStateOfOrderSummaryPrice)
                    mutableStateOfOrderSummary.value = value.response.checkoutSummary
                    setCardsAndPaymentOptions(value.response)
                    // This runs after setCardsAndPaymentOptions, so the card matching
                    // autoSelectedCard.id is marked in the list as that call left it.
                    cardsView.value =
                        mutateCardListToSelectCard(autoSelectedCard.id, cardsView.value)
                    selectedCard.value = autoSelectedCard
                    selectedPaymentOption.value = cmrPaymentOption
                    mutableSelectPaymentOptionState.emit(PaymentsResponseState.Success(Unit))
                }
            }
        }
    }
}
