/*
 * Shows the fragment's progress dialog while a request is loading and hides it once the request
 * succeeds or fails. The idle state changes nothing, and no response payload is read.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressStateCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Any>> {
    override suspend fun emit(value: PaymentsResponseState<Any>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> fragment.dismissProgressDialog()
            is PaymentsResponseState.Error -> fragment.dismissProgressDialog()
            is PaymentsResponseState.Idle -> {}
        }
    }
}
