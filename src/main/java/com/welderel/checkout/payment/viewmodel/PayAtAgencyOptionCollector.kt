/*
 * Turns each payment-option response state into view model updates for choosing pay at agency.
 * Loading and Error are re-emitted on mutableSelectPaymentOptionState. Success refreshes cards and
 * options, clears any card selection, selects the PayAtAgency option with servipagResponse as its
 * info, updates the order summary and stores paymentOption, then emits Success(Unit). Idle is
 * ignored.
 */
package com.welderel.checkout.payment.viewmodel

import java.lang.System
import com.welderel.checkout.payment.models.PaymentOptionView
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NewApi")
internal class PayAtAgencyOptionCollector(
    private val viewModel: PaymentViewModel,
    private val paymentOption: SimplePaymentOption,
    private val servipagResponse: String,
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when(value) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutableSelectPaymentOptionState.emit(PaymentsResponseState.Loading)
            }
            is PaymentsResponseState.Success -> {
                viewModel.isPagoEffectivoDataAvailable.value = true
                // The unselect and map steps below run after this call and read the values that
                // cardsView and otherPaymentOptions hold after it.
                viewModel.setCardsAndPaymentOptions(value.response)
                with(viewModel) {
                    // Every card is deselected. With selectedCard set to null below, no card stays
                    // chosen while pay at agency is selected.
                    cardsView.value = unselectCardsList(cardsView.value)
                }
                with(viewModel) {
                    // Only PayAtAgency is selected and gets servipagResponse as
                    // info. Pse and ExternalYape are deselected, and other
                    // options keep their state. The preferred flag is true only when the option id
                    // equals preferredOptionId.
                    otherPaymentOptions.value = otherPaymentOptions.value.map {
                        when(it) {
                            is PaymentOptionView.PayAtAgency -> {
                                it.copy(
                                    isSelected = true,
                                    isPreferred = preferredOptionId == it.paymentOption.id,
                                    info = servipagResponse
                                )
                            }
                            is PaymentOptionView.Pse -> it.copy(
                                isSelected = false,
                                isPreferred = preferredOptionId == it.paymentOption.id
                            )
                            is PaymentOptionView.ExternalYape -> it.copy(
                                isSelected = false,
                                isPreferred = preferredOptionId == it.paymentOption.id
                            )
                            else -> {
                                // Options of any other kind are returned unchanged, including
                                // their selected and preferred flags.
                                it
                            }
                        }
                    }
                }
                with(viewModel) {
                    // The price and the summary both come from the same response as the refreshed
                    // option lists.
                    OrderSummaryPriceUpdater.updateOrderSummaryPrice(value.response, mutableStateOfOrderSummaryPrice)
                    mutableStateOfOrderSummary.value = value.response.checkoutSummary
                    selectedCard.value = null
                    selectedPaymentOption.value = paymentOption
                    // Success(Unit) is emitted only after all the state above is written, so
                    // observers see the final selection.
                    mutableSelectPaymentOptionState.emit(PaymentsResponseState.Success(Unit))
                }
            }
            is PaymentsResponseState.Error -> {
                // The Error state is forwarded as it is, and cards, options and selection are left
                // untouched.
                viewModel.mutableSelectPaymentOptionState.emit(value)
            }
            is PaymentsResponseState.Idle -> {}
        }
    }
}
