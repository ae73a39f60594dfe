package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the cart response of the points (CMR Puntos) payment-intent call that follows a saved
 * CMR card. It emits no state of its own: SaveCardCollector emits the save-card result once this
 * collect returns.
 */
internal class PaymentIntentResponseCollector(
    private val viewModel: PaymentViewModel
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (value) {
            is PaymentsResponseState.Idle, PaymentsResponseState.Loading -> Unit

            is PaymentsResponseState.Success -> {
                viewModel.isCMRPuntosSwitchEnabled.value = true
                viewModel.mutableStateOfOrderSummaryPrice.value = value.response.orderSummaryPrice
                viewModel.mutableStateOfOrderSummary.value = value.response.checkoutSummary
                viewModel.mutableListOfCartProducts.value =
                    value.response.cartViewState.cartProducts
                viewModel.setCardsAndPaymentOptions(value.response)
                // The saved card stays marked in the refreshed list.
                viewModel.selectedCard.value?.id?.let { selectedId ->
                    viewModel.cardsView.value =
                        viewModel.mutateCardListToSelectCard(selectedId, viewModel.cardsView.value)
                }
            }

            // The points were not applied: the split switch stays off.
            is PaymentsResponseState.Error -> {
                viewModel.isCMRPuntosSwitchEnabled.value = false
            }
        }
    }
}
