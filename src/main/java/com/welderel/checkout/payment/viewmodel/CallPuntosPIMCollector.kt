/*
 * Handles the response to a Puntos payment-option request and reports progress on the view model's
 * select-payment-option state. On Success it turns the CMR Puntos switch on and stores the
 * returned prices, summary and cart products. It then refreshes cards and payment options from the
 * response and re-marks the selected card before emitting Success(Unit). Errors are forwarded
 * unchanged, and Idle is ignored.
 */
package com.welderel.checkout.payment.viewmodel

import java.lang.System
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import kotlinx.coroutines.flow.FlowCollector

internal class CallPuntosPIMCollector(
    private val viewModel: PaymentViewModel
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (value) {
            is PaymentsResponseState.Idle -> {
            }

            is PaymentsResponseState.Loading -> {
                viewModel.mutableSelectPaymentOptionState.emit(PaymentsResponseState.Loading)
            }

            is PaymentsResponseState.Success -> {
                // Set only on Success, so a loading or failed call leaves the switch as it was.
                viewModel.isCMRPuntosSwitchEnabled.value = true
                viewModel.mutableStateOfOrderSummaryPrice.value = value.response.orderSummaryPrice
                viewModel.mutableStateOfOrderSummary.value = value.response.checkoutSummary
                viewModel.mutableListOfCartProducts.value =
                    value.response.cartViewState.cartProducts
                viewModel.setCardsAndPaymentOptions(value.response)
                // Puts the previously selected card's id back on the list refreshed by
                // setCardsAndPaymentOptions.
                val result = viewModel.selectedCard.value?.id
                if (result != null) {
                    viewModel.cardsView.value = viewModel.mutateCardListToSelectCard(
                        result,
                        viewModel.cardsView.value
                    )
                }
                // Emitted after every update, so observers read the new values.
                viewModel.mutableSelectPaymentOptionState.emit(PaymentsResponseState.Success(Unit))
            }

            is PaymentsResponseState.Error -> {
                viewModel.mutableSelectPaymentOptionState.emit(value)
            }
        }
    }
}
