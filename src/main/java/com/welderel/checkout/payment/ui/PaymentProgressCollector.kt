/*
 * Only mirrors a request's progress: Loading shows the fragment's progress dialog, Success and
 * Error both dismiss it, and Idle leaves it as it is. Errors get no message or check here.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentProgressCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Any>> {

    override suspend fun emit(value: PaymentsResponseState<Any>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> fragment. dismissProgressDialog()
            is PaymentsResponseState.Error -> fragment. dismissProgressDialog()
            is PaymentsResponseState.Idle -> { /* no-op */
            }
        }
    }
}
