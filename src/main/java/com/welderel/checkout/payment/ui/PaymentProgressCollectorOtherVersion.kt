/*
 * Keeps the fragment's progress dialog in step with a payment request: shown on Loading, hidden on
 * Success or Error, and left alone on Idle, with no error message of its own.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

class PaymentProgressCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Unit>> {
    override suspend fun emit(value: PaymentsResponseState<Unit>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> fragment.dismissProgressDialog()
            is PaymentsResponseState.Error -> fragment.dismissProgressDialog()
            is PaymentsResponseState.Idle -> Unit
        }
    }
}
