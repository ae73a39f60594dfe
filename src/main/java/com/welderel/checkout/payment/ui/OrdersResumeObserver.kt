/*
 * Suspends the fragment, collecting create-order states until its coroutine is cancelled.
 */
package com.welderel.checkout.payment.ui

internal suspend fun CmrPuntosSplitV2.observeOrdersResume() {
    paymentViewModel.ordersResumeResponseState.collect(OrdersResumeCollector(this))
}
