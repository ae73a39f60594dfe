/*
 * Turns gift-card split-payment responses into PaymentViewModel state. Loading and Error are
 * passed straight to the gift-card response flow. Success refreshes cards and payment options,
 * records this card as the split gift card, clears the selected option and updates the order
 * summary. It then emits a Unit success. Idle is ignored.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

internal class GiftCardSplitCollector(
		private val viewModel: PaymentViewModel,
		private val card: Card.GiftCard
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>>
{
	override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>)
	{
		when (value)
		{
			is PaymentsResponseState.Loading ->
			{
				viewModel.run()
				{
					mutableContinuePaymentGiftCardResponseState.emit(value)
				}
			}

			is PaymentsResponseState.Success ->
			{
				viewModel.run()
				{
					setCardsAndPaymentOptions(value.response)

					selectedGiftCardForSplitPayment.value = this@GiftCardSplitCollector.card

					// Resets to EMPTY so no earlier payment option stays selected next to the
					// split gift card.
					selectedPaymentOption.value = SimplePaymentOption.EMPTY

					// order summary
					OrderSummaryPriceUpdater.updateOrderSummaryPrice(value.response,
							mutableStateOfOrderSummaryPrice)
					mutableStateOfOrderSummary.value = value.response
							.checkoutSummary
					// Emitted after every state update, so observers that react to this success
					// read the refreshed cards, selection and summary.
					mutableContinuePaymentGiftCardResponseState.emit(
							PaymentsResponseState.Success(Unit)
					)
				}
			}

			is PaymentsResponseState.Error ->
			{
				viewModel.mutableContinuePaymentGiftCardResponseState.emit(value)
			}

			is PaymentsResponseState.Idle->
			{

			}
		}
	}
}
