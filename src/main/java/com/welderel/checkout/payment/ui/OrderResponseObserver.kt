/*
 * Provides a suspend block that feeds every order response state from the fragment's view model
 * into a new OrderResponseCollector.
 */
package com.welderel.checkout.payment.ui

import kotlinx.coroutines.CoroutineScope

class OrderResponseObserver(private val fragment: CmrPuntosSplitV2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.paymentViewModel.orderResponseState.collect(
            OrderResponseCollector(fragment)
        )
    }
}
