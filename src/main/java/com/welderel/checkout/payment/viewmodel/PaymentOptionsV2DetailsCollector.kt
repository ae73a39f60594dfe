/*
 * Completes the switch to the pay-at-agency option once the payment intent method call returns. It
 * is built with the earlier options response, the servipag details response and the chosen option,
 * and it casts the first two to Success. It must therefore only be created after both have
 * succeeded, as PaymentOptionsV2ServipagCollector does. On Success it refreshes the cards and
 * options, clears any card choice and marks PayAtAgency selected with the details text. It then
 * updates both summaries from this emission and selects the option. Error emits the same Success
 * payload without changing any of that state, and Idle and Loading do nothing.
 */
package com.welderel.checkout.payment.viewmodel

import java.lang.System
import com.welderel.checkout.payment.models.GetPaymentOptionsSuccessData
import com.welderel.checkout.payment.models.PaymentOptionView
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ResponseState
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.payment.viewstate.ServipagDetailsViewState
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentOptionsV2DetailsCollector(
    private val viewModel: PaymentViewModel,
    private val response: PaymentsResponseState<PaymentOptionViewStateV2>,
    private val detailsResponse: ResponseState<ServipagDetailsViewState>,
    private val paymentOption: SimplePaymentOption
) :
    FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(paymentsResponse: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (paymentsResponse) {
            is PaymentsResponseState.Success -> {
                // The preferred option comes from the earlier options response, not from this
                // emission; the cast throws ClassCastException if that response is not Success.
                viewModel.preferredOptionId =
                    (response as PaymentsResponseState.Success).response.preferredPayment.paymentOptionId
                // The epoch value is read from the servipag details response, under the same
                // Success assumption.
                viewModel.epochValue =
                    (detailsResponse as ResponseState.Success).response.epochValue
                // This runs before the unselect and the list rebuild below, so those edits apply
                // on top of whatever this call sets.
                viewModel.setCardsAndPaymentOptions((response as PaymentsResponseState.Success).response)
                // No card stays marked as selected while pay-at-agency is chosen; selectedCard is
                // also set to null further down.
                viewModel.cardsView.value = viewModel.unselectCardsList(viewModel.cardsView.value)
                val mutableList = mutableListOf<PaymentOptionView>()
                // Rebuilds the list in its original order: PayAtAgency gets the details text and is
                // selected, Pse and ExternalYape are unselected, and others stay as they are.
                viewModel.otherPaymentOptions.value.forEach { item ->
                    val updatedItem = when (item) {
                        is PaymentOptionView.PayAtAgency -> {
                            // If the list holds more than one PayAtAgency entry, each of them is
                            // marked selected and gets the same details text.
                            item.copy(
                                isSelected = true,
                                info = (detailsResponse as ResponseState.Success).response.text
                            )
                        }

                        is PaymentOptionView.Pse -> {
                            item.copy(isSelected = false)
                        }

                        is PaymentOptionView.ExternalYape -> {
                            item.copy(isSelected = false)
                        }

                        else -> {
                            item
                        }
                    }
                    mutableList.add(updatedItem)
                }
                // The whole list is replaced in one assignment, after every item has been mapped.
                viewModel.otherPaymentOptions.value = mutableList
                // Updates the order summary price state from this emission
                viewModel.mutableStateOfOrderSummaryPrice.value = paymentsResponse.response.orderSummaryPrice
                // Both summaries come from this emission, whereas the preferred option above came
                // from the earlier response.
                viewModel.mutableStateOfOrderSummary.value = paymentsResponse.response.checkoutSummary
                viewModel.selectedCard.value = null
                // The selected option is the one passed in by the caller, not an entry looked up
                // from the rebuilt list.
                viewModel.selectedPaymentOption.value = paymentOption
                // The payload is built with default arguments, so observers learn the new
                // selection through the view model state set above.
                viewModel.mutablePaymentOptionsV2Response.emit(
                    PaymentsResponseState.Success(
                        GetPaymentOptionsSuccessData()
                    )
                )
            }

            is PaymentsResponseState.Idle -> {
            }

            is PaymentsResponseState.Error -> {
                // A failure is reported as the same Success payload, with no analytics call, and
                // the card, option and summary state stays as it was.
                viewModel.mutablePaymentOptionsV2Response.emit(
                    PaymentsResponseState.Success(
                        GetPaymentOptionsSuccessData()
                    )
                )
            }

            is PaymentsResponseState.Loading -> {
            }
        }
    }

}
