/*
 * Applies the result of deleting a saved card for a logged-in user. On success the card is removed
 * from cardsView. The preferred-payment fields are updated when the response's preferred option is
 * still among its card options. The response is then loaded through setCardsAndPaymentOptions,
 * selection and delete-dialog state are cleared, an analytics event describing the removed card is
 * sent, and Success(Unit) is emitted last. On error the analytics API name is chosen from the
 * card's subtype before the error is forwarded; Loading passes through and Idle is ignored.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for handling DeleteCard API responses for logged-in users
 */
internal class DeleteCardForLoggedInUsersCollector(
    private val viewModel: PaymentViewModel,
    private val card: Card
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (value) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutableDeleteCardResponseState.emit(value)
            }

            is PaymentsResponseState.Success -> {
                // Remove card from view
                val filteredCards = viewModel.cardsView.value.filter { cardView ->
                    cardView.card.id != card.id
                }
                viewModel.cardsView.value = filteredCards

                // Update preferred payment if its payment option is still available
                val preferredPaymentOption = value.response.paymentOptions.paymentOptionWithCards
                    .find { it.id == value.response.preferredPayment.paymentOptionId }

                // Both checks must hold, a non-empty method id and an option id found in
                // paymentOptionWithCards; for example, a preferred option id absent from that list
                // leaves all three preferred fields with their old values.
                if (value.response.preferredPayment.paymentMethodId.isNotEmpty() && preferredPaymentOption != null) {
                    viewModel.preferredOptionId = value.response.preferredPayment.paymentOptionId
                    viewModel.preferredMethodId = value.response.preferredPayment.paymentMethodId
                    viewModel.preferredPaymentType = value.response.preferredPayment.paymentOptionType
                }

                // Set cards and payment options
                viewModel.setCardsAndPaymentOptions(value.response)

                // Reset selected payment option and clear the selected card
                viewModel.selectedPaymentOption.value = SimplePaymentOption.EMPTY
                viewModel.selectedCard.value = null

                // Clear deletion state
                viewModel.selectedCardForDeletion = null
                // Only the success path clears the card held for deletion and hides the dialog; on
                // error both stay as they were.
                viewModel.shouldShowDeleteCardDialog.value = false

                // Track analytics
                viewModel.checkoutAnalyticsHelper.onDeleteCard(
                    cartAlerts = value.response.cartViewState.cartDetail.cartAlerts ?: emptyList(),
                    cartProducts = value.response.cartViewState.cartProducts,
                    orderSummaryPrice = value.response.cartViewState.cartDetail,
                    paymentOptionType = card.paymentOptionType,
                    source = card.source,
                    isPreferred = card.id == value.response.preferredPayment.paymentMethodId,
                    isNewCard = false,
                    numberOfInstallments = viewModel.selectedInstallment.value.installment,
                    isInterestApplied = false,
                    deferredMonths = viewModel.selectedDeferredMonth.value,
                    typeOfUser = viewModel.typeOfUser,
                    bin = card.bin,
                    cartId = viewModel.cartId
                )

                // The analytics above reads selectedInstallment and selectedDeferredMonth, which
                // this path does not reset. Its isPreferred flag compares the removed card's id
                // with the response's preferred method id.
                viewModel.mutableDeleteCardResponseState.emit(PaymentsResponseState.Success(Unit))
            }

            is PaymentsResponseState.Error -> {
                // Determine API name based on card type
                val api = when (card) {
                    is Card.ExternalCreditCard -> "PAYMENT_DELETE_CREDIT_CARD"
                    is Card.CmrCreditCard -> "PAYMENT_DELETE_CMR_CARD"
                    is Card.GiftCard -> "PAYMENT_DELETE_GIFT_CARD"
                    is Card.ExternalDebitCard, is Card.BancoWelderelDebit -> "PAYMENT_DELETE_DEBIT_CARD"
                    is Card.ExternalPrepaidCard  -> "PAYMENT_DELETE_EXTERNAL_PREPAID_CARD"
                }
                // The API name comes from the card's subtype; ExternalDebitCard and
                // BancoWelderelDebit both report under the debit name.
                viewModel.checkoutAnalyticsHelper.errorAnalytics(api, value.httpCode, value.errorBody)
                // Forwarded unchanged, with cardsView, selection and preferred fields left
                // untouched.
                viewModel.mutableDeleteCardResponseState.emit(value)
            }

            is PaymentsResponseState.Idle -> Unit
        }
    }
}
