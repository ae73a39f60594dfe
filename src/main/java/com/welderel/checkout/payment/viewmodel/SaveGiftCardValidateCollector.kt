/*
 * Handles the result of saving a gift card and starts its validation. Loading and errors are
 * mirrored to mutableSaveGiftCardResponseState. On success it looks up the gift card payment
 * option and the saved gift card in the returned options. It then posts the card number and PIN to
 * the validate endpoint. That result is handed to SaveGiftCardSuccessCollector, together with this
 * save state and the same headers.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.apirequest.payment.ValidateGiftCard
import core.mobile.common.ErrorType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import kotlinx.coroutines.flow.FlowCollector

/**
 * cardNumber and pin are the values the user entered, and they are sent again for validation after
 * the save succeeds.
 */
internal class SaveGiftCardValidateCollector(
    private val viewModel: PaymentViewModel,
    private val cardNumber: String,
    private val pin: String,
    private val headers: MutableMap<String, String>
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(state: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (state) {
            is PaymentsResponseState.Error -> {
                viewModel.mutableSaveGiftCardResponseState.emit(state)
            }
            is PaymentsResponseState.Loading -> {
                // A new Loading value is emitted instead of state, so the shared flow gets a plain
                // loading signal.
                viewModel.mutableSaveGiftCardResponseState.emit(PaymentsResponseState.Loading)
            }
            is PaymentsResponseState.Success -> {

                // The first gift card option and the gift card just saved (savedCardId) are used.
                val paymentOption = state.response.paymentOptions.paymentOptionWithCards
                    .find { it.type == PaymentOptionType.GIFT_CARD }

                // Only GiftCard entries are checked, so a different card type that happens to
                // share savedCardId is never picked.
                val card = state.response.paymentOptions.cards
                    .filterIsInstance<Card.GiftCard>()
                    .firstOrNull { it.id == state.response.savedCardId }

                // If either the gift card option or the saved gift card is missing, the flow ends as a
                // server error and no validation request is made.
                if (paymentOption != null && card != null) {

                    // The configured path has {paymentIntentId} replaced before the base URL is
                    // prepended. For example, a path "x/{paymentIntentId}/y" with id "42" becomes
                    // base + "x/42/y".
                    val validateCardUrl = with(viewModel.catalystConfigData.validateSelectedGiftCardNew.replace("{paymentIntentId}", viewModel.paymentIntentId)) {
                        viewModel.catalystBaseUrl + this
                    }
                    // The raw number and PIN are validated, not the saved card id.
                    val request = ValidateGiftCard(
                        ValidateGiftCard.ValidateData(
                            giftCardNumber = cardNumber,
                            securityCode = pin
                        )
                    )
                    // The same headers map goes on to SaveGiftCardSuccessCollector, which reuses
                    // it for the set-payment-intent call.
                    viewModel.paymentsRepository.validateGiftCardNumber(
                        url = validateCardUrl,
                        headers = headers,
                        body = request
                    ).collect(
                        SaveGiftCardSuccessCollector(
                            viewModel = viewModel,
                            paymentOption = paymentOption,
                            saveState = state,
                            headers = headers,
                            card = card
                        )
                    )
                } else {
                    // A missing option or card is reported as ErrorType.SERVER, because the
                    // response did not contain what the save should have produced.
                    viewModel.mutableSaveGiftCardResponseState.emit(
                        PaymentsResponseState.Error(ErrorType.SERVER)
                    )
                }
            }

            is PaymentsResponseState.Idle -> Unit
        }
    }
}
