/*
 * Forwards each order-creation response state to a new OrdersResponseCollector.
 */
package com.welderel.checkout.payment.ui.split

internal suspend fun GiftCardSplitPaymentFragmentV2.observeOrderResponseState() {
    paymentViewModel.orderResponseState.collect(OrdersResponseCollector(this))
}
