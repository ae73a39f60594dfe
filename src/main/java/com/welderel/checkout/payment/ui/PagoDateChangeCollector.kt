/*
 * Each Unit emission asks the fragment to navigate to shipping, always passing 10.
 */
package com.welderel.checkout.payment.ui

import kotlinx.coroutines.flow.FlowCollector

class PagoDateChangeCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fragment.navigateToShippingcallback(10)
    }
}
