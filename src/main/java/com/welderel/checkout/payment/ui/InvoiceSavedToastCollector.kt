/*
 * On each Unit emission, shows the invoice-saved custom toast over the binding's fragment view;
 * with no binding, show receives null for the view.
 */
package com.welderel.checkout.payment.ui

import kotlinx.coroutines.flow.FlowCollector

internal class InvoiceSavedToastCollector(
    private val fragment: PaymentOptionsListFragmentV2,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fragment.paymentCustomToast.show(
            fragment.viewDataBinding?.fragment,
            0,
            "FACTURA_SAVED"
        )
    }
}
