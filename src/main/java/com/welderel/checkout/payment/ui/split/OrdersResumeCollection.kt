/*
 * Feeds every state of the view model's order-resume flow to an OrdersResumeCollector bound to the
 * fragment.
 */
package com.welderel.checkout.payment.ui.split

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectOrdersResumeResponse(fragment: GiftCardSplitPaymentFragmentV2) {
        fragment.paymentViewModel.ordersResumeResponseState.collect(
            OrdersResumeCollector<Unit>(fragment)
        )
}
