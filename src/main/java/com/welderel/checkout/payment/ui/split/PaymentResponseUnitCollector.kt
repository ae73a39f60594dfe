/*
 * Tracks the progress dialog for payment actions whose responses carry no data: Loading shows it,
 * Success and Error dismiss it, and Idle changes nothing.
 */
package com.welderel.checkout.payment.ui.split

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentResponseUnitCollector(
    private val fragment: GiftCardSplitPaymentFragmentV2
) : FlowCollector<PaymentsResponseState<Unit>> {

    override suspend fun emit(state: PaymentsResponseState<Unit>) {
        when (state) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> {
                fragment.dismissProgressDialog()
                // No further action needed on success
            }
            is PaymentsResponseState.Error -> {
                // Errors are only dismissed here, with no message or retry, unlike in the
                // reservation collector.
                fragment.dismissProgressDialog()
            }
            is PaymentsResponseState.Idle -> Unit
        }
    }
}
