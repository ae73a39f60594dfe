/*
 * Handles each state of a remove-coupon request. Loading and Error are forwarded to the view
 * model's remove-coupon state, and Idle is ignored. On success it refreshes the cards and payment
 * options and reports the deletion to analytics using the cart data held before the update. It
 * then takes the products, the price and the checkout summary from the response, clears the coupon
 * and marks the previously selected card again in the card list. Success(Unit) is emitted only
 * after all of these steps.
 */
package com.welderel.checkout.payment.viewmodel

import java.lang.System
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.Coupon
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveCouponCollector<T>(private  val viewModel: PaymentViewModel) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {
    override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when(value) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutableRemoveCouponResponseState.emit(value)
            }

            is PaymentsResponseState.Success -> {
                (viewModel).setCardsAndPaymentOptions(value.response)
                // This must run before the product list and the price are replaced, so the event
                // describes the cart that still had the coupon. If the price value is not a
                // CartDetail, the cast throws.
                viewModel.checkoutAnalyticsHelper.onDeleteCouponCard((viewModel.mutableStateOfOrderSummaryPrice.value as CartDetail).cartAlerts?: listOf() , viewModel.mutableListOfCartProducts.value, viewModel.mutableStateOfOrderSummaryPrice.value as CartDetail, viewModel.cartId)

                viewModel.mutableListOfCartProducts.value =
                    value.response.cartViewState.cartProducts

                OrderSummaryPriceUpdater.updateOrderSummaryPrice(value.response, (viewModel).mutableStateOfOrderSummaryPrice)
                viewModel.mutableStateOfOrderSummary.value = value.response.checkoutSummary


                // Keeps the user's card choice in the refreshed list. If a card is selected and
                // has an id, cardsView is rebuilt with that id selected. With no selection or a
                // null id, the list is left as it is.
                viewModel.couponData.value = Coupon.EMPTY
                (viewModel.selectedCard.value as Card?)?.id?.let { card ->
                    viewModel.cardsView.value = viewModel.mutateCardListToSelectCard(
                        card,
                        viewModel.cardsView.value)
                }

                viewModel.mutableRemoveCouponResponseState.emit(PaymentsResponseState.Success(
                    Unit))
            }

            is PaymentsResponseState.Error -> {
                viewModel.mutableRemoveCouponResponseState.emit(value)

                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    "CART_POST_REMOVE_COUPON",
                    value.httpCode,
                    value.errorBody)
            }

            is PaymentsResponseState.Idle -> {

            }

        }
    }
}
