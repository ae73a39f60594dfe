/*
 * Each emission carries no data and just opens the Puntos revalidation-required alert dialog on
 * the fragment.
 */
package com.welderel.checkout.payment.ui

import kotlinx.coroutines.flow.FlowCollector

internal class PuntosRevalidationCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.showPuntosRevalidationRequiredAlertDialog()
    }
}
