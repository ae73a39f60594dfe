/*
 * Collects the add-coupon response flow and passes each state on to the view model's add-coupon
 * state. On Success it first asks PaymentUtil.checkErrorMessage about the cart alerts. Only when
 * that gives no message does it refresh the cards, coupon, prices, products and summary, send
 * analytics and re-mark the selected card. In both cases a Success carrying the nullable message
 * is emitted last, after every update. Errors are forwarded and reported to analytics under a
 * fixed tag, and Idle is ignored.
 */
package com.welderel.checkout.payment.viewmodel

import java.lang.System
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import kotlinx.coroutines.flow.FlowCollector

internal class AddCouponCollector(
    private val viewModel: PaymentViewModel,
    private val couponId: String
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {

    override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (value) {
            is PaymentsResponseState.Loading -> {
                viewModel.mutableAddCouponResponseState.emit(value)
            }
            is PaymentsResponseState.Success -> {
                // Stays null when the cart has no alerts or checkErrorMessage returns none; a
                // non-null Int marks the coupon as not applied.
                var errorMessage: Int? = null
                val cartAlerts = value.response.cartViewState.cartDetail.cartAlerts
                if (cartAlerts != null) {
                    errorMessage = PaymentUtil.checkErrorMessage(cartAlerts)
                }

                // A message skips every state update below, so the view model keeps its previous
                // cart, prices and coupon while the UI still gets Success with the message.
                if (errorMessage == null) {
                    viewModel.setCardsAndPaymentOptions(value.response)
                    viewModel.couponData.value = value.response.cartViewState.cartDetail.coupon

                    // Missing order-summary alerts are sent as an empty list.
                    viewModel.checkoutAnalyticsHelper.onCouponApplied(
                        couponId,
                        value.response.orderSummaryPrice.cartAlerts
                            ?: emptyList(),
                        value.response.cartViewState.cartProducts,
                        value.response.orderSummaryPrice,
                        viewModel.cartId
                    )
                    viewModel.checkoutAnalyticsHelper.sendCouponSuccessToFirebase(couponId)

                    viewModel.mutableStateOfOrderSummaryPrice.value = value.response.orderSummaryPrice
                    viewModel.mutableListOfCartProducts.value =
                        value.response.cartViewState.cartProducts
                    viewModel.mutableStateOfOrderSummaryPrice.value = value.response.orderSummaryPrice
                    viewModel.mutableStateOfOrderSummary.value =
                        value.response.checkoutSummary
                    // Puts the previously selected card's id back on the refreshed card list; with
                    // no selection the list is left as it is.
                    val result = viewModel.selectedCard.value?.id
                    if (result != null) {
                        viewModel.cardsView.value = viewModel.mutateCardListToSelectCard(
                            result,
                            viewModel.cardsView.value
                        )
                    }
                }
                viewModel.mutableAddCouponResponseState.emit(
                    PaymentsResponseState.Success(
                        errorMessage
                    )
                )
            }
            is PaymentsResponseState.Idle -> {
            }
            is PaymentsResponseState.Error -> {
                // The error is forwarded unchanged before it is logged.
                viewModel.mutableAddCouponResponseState.emit(value)
                viewModel.checkoutAnalyticsHelper.errorAnalytics(
                    "CART_PUT_ADD_COUPON",
                    value.httpCode,
                    value.errorBody
                )
            }
        }
    }
}
