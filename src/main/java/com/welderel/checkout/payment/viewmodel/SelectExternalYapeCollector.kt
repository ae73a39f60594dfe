/*
 * Applies the result of choosing the external Yape payment option. Loading and errors are
 * forwarded on mutableSelectYapePaymentOptionState. On success it sends an analytics event and
 * clears the stored Yape phone and code. It then reloads cards and options, unselects every card
 * and marks only ExternalYape among PayAtAgency, Pse and ExternalYape. Finally it updates the
 * order summary and emits Success(Unit).
 */
package com.welderel.checkout.payment.viewmodel

import java.lang.System
import com.welderel.checkout.payment.models.PaymentOptionView
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.flow.FlowCollector

internal class SelectExternalYapeCollector(
    private val viewModel: PaymentViewModel,
    private val paymentOption: SimplePaymentOption
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(state: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (state) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutableSelectYapePaymentOptionState.emit(PaymentsResponseState.Loading)
            }

            is PaymentsResponseState.Success -> {
                // Alerts default to an empty list when the cart has none.
                viewModel.checkoutAnalyticsHelper.onExternalYapeSelected(
                    state.response.cartViewState.cartDetail.cartAlerts ?: emptyList(),
                    state.response.cartViewState.cartProducts,
                    state.response.cartViewState.cartDetail,
                    paymentOption.type,
                    viewModel.cartId
                )
                // The Yape phone number and code are reset on each new selection, so earlier input
                // is not reused.
                viewModel.resetYapePhoneNoAndCode()
                // The lists are refreshed from the response before they are changed below, so the
                // changes apply to current data.
                viewModel.setCardsAndPaymentOptions(state.response)
                // Yape is not a card, so every card is unselected, and selectedCard is cleared
                // further down.
                viewModel.cardsView.value = viewModel.unselectCardsList(viewModel.cardsView.value)
                // isPreferred is recomputed from preferredOptionId for each of the three handled
                // types, while other option views are returned unchanged and keep their flags.
                viewModel.otherPaymentOptions.value = viewModel.otherPaymentOptions.value.map {
                    when (it) {
                        is PaymentOptionView.PayAtAgency -> {
                            it.copy(
                                isSelected = false,
                                isPreferred = viewModel.preferredOptionId == it.paymentOption.id
                            )
                        }

                        is PaymentOptionView.Pse -> {
                            it.copy(
                                isSelected = false,
                                isPreferred = viewModel.preferredOptionId == it.paymentOption.id
                            )
                        }

                        is PaymentOptionView.ExternalYape -> {
                            // Only the ExternalYape entry is marked as selected, while PayAtAgency
                            // and Pse are unselected.
                            it.copy(
                                isSelected = true,
                                isPreferred = viewModel.preferredOptionId == it.paymentOption.id
                            )
                        }

                        else -> it
                    }
                }
                viewModel.mutableStateOfOrderSummaryPrice.value = state.response.orderSummaryPrice
                viewModel.mutableStateOfOrderSummary.value = state.response.checkoutSummary
                // No card is selected while Yape is the payment option.
                viewModel.selectedCard.value = null
                viewModel.selectedPaymentOption.value = paymentOption
                // Success is emitted only after the lists, summary and selection are updated.
                viewModel.mutableSelectYapePaymentOptionState.emit(PaymentsResponseState.Success(Unit))
            }

            is PaymentsResponseState.Error -> {
                // The error is forwarded unchanged, and the current selection stays as it was.
                viewModel.mutableSelectYapePaymentOptionState.emit(state)
            }

            is PaymentsResponseState.Idle -> {
                // DO NOTHING
            }
        }
    }
}
