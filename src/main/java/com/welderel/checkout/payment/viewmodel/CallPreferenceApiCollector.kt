/*
 * Handles the result of saving a preferred payment method and writes progress to the view model's
 * preference-card state by assigning its value. On Success it stores the preferred method id,
 * option id and payment type, and marks the favourite card and other options. It then publishes
 * Success and only after that recomputes typeOfUser from the updated card list.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.flow.FlowCollector

internal class CallPreferenceApiCollector(
    private val viewModel: PaymentViewModel,
    private val card: Card?,
    private val paymentOption: SimplePaymentOption
) : FlowCollector<PaymentsResponseState<Unit>> {

    override suspend fun emit(value: PaymentsResponseState<Unit>) {
        when (value) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutablePreferenceCardResponseState.value = PaymentsResponseState.Loading
            }
            is PaymentsResponseState.Success -> {
                // A null card stores the string "null" here, and the same string is passed to
                // mutateCardListToSelectFavCard below.
                viewModel.preferredMethodId = card?.id.toString()
                viewModel.preferredOptionId = paymentOption.id
                // The card's own option type wins, and with no card the option's type is used.
                viewModel.preferredPaymentType = card?.paymentOptionType ?: paymentOption.type
                viewModel.cardsView.value = viewModel.mutateCardListToSelectFavCard(
                    (card?.id).toString(),
                    viewModel.cardsView.value
                )
                viewModel.otherPaymentOptions.value = viewModel.selectOtherPaymentOptionsAsFav(
                    viewModel.otherPaymentOptions.value
                )
                viewModel.mutablePreferenceCardResponseState.value = PaymentsResponseState.Success(
                    Unit
                )
                // Reads the card list just updated by mutateCardListToSelectFavCard.
                viewModel.typeOfUser =
                    PaymentUtil.getTypeOfUserV2(
                        paymentOption.type,
                        viewModel.cardsView.value.map { it.card })
            }
            is PaymentsResponseState.Idle -> {
            }
            is PaymentsResponseState.Error -> {
                // The error state is passed on unchanged.
                viewModel.mutablePreferenceCardResponseState.value = value
            }
        }
    }
}
