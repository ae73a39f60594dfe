package com.welderel.checkout.payment.viewmodel

import androidx.compose.runtime.MutableState
import core.mobile.cart.model.CartDetail
import core.mobile.payment.viewstate.PaymentOptionViewStateV2

/**
 * The price block of the order summary in a payment options response: the cart detail of its
 * cart view state (the delete-card collector fills the summary from the same field).
 */
val PaymentOptionViewStateV2.orderSummaryPrice: CartDetail
    get() = cartViewState.cartDetail

/** Writes a payment options response's order summary price into the view model's state. */
object OrderSummaryPriceUpdater {

    fun updateOrderSummaryPrice(
        response: PaymentOptionViewStateV2,
        orderSummaryPrice: MutableState<CartDetail>
    ) {
        orderSummaryPrice.value = response.orderSummaryPrice
    }
}
