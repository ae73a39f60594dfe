/*
 * Drives the fragment's progress dialog from a stream of payment response states: loading shows
 * it, an error or a success hides it, and idle leaves the dialog as it already is.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorProgressStateCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Any>> {
    override suspend fun emit(value: PaymentsResponseState<Any>) {
        when (value) {
            is PaymentsResponseState.Error -> fragment.dismissProgressDialog()
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> fragment.dismissProgressDialog()
            is PaymentsResponseState.Idle -> {}
        }
    }
}
