/*
 * Never returns; hands every orderResponseState value to an OrdersApiResponseCollector for this
 * fragment.
 */
package com.welderel.checkout.payment.ui

internal suspend fun PaymentOptionsListFragmentV2.collectOrdersApi(): Nothing =
    paymentViewModel.orderResponseState.collect(OrdersApiResponseCollector(this))
