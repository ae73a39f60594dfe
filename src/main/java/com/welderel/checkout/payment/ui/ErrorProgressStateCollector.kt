package com.welderel.checkout.payment.ui

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the progress dialog on Loading and dismisses it on Error or Success. Idle leaves it
 * untouched.
 */
internal class ErrorProgressStateCollector(
    private val f: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Any>> {
    override suspend fun emit(value: PaymentsResponseState<Any>) {
        when (value) {
            is PaymentsResponseState.Error -> f.dismissProgressDialog()
            is PaymentsResponseState.Loading -> f.showProgressDialog()
            is PaymentsResponseState.Success -> f.dismissProgressDialog()
            is PaymentsResponseState.Idle -> {}
        }
    }
}
