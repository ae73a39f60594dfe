/*
 * Each Unit emission makes the fragment show its redirect-to-cart dialog; the emitted value
 * carries no data.
 */
package com.welderel.checkout.payment.ui

import kotlinx.coroutines.flow.FlowCollector

internal class CartRedirectCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fragment. showPaymentRedirectionToCartDialogAndes()
    }
}
