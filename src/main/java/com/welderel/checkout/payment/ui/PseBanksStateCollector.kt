/*
 * Follows the loading of the PSE bank list only to drive the progress dialog. The bank list in a
 * success state is not read here. On error, the fragment offers a retry that asks the view model
 * to load the PSE form data again.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.payment.viewstate.PseBanksList
import kotlinx.coroutines.flow.FlowCollector

internal class PseBanksStateCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<PseBanksList>> {
    override suspend fun emit(value: PaymentsResponseState<PseBanksList>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                // Retry calls loadPseFormData(true), and the close button does nothing.
                showErrorWithRetry(
                    fragment.context,
                    { fragment.paymentViewModel.loadPseFormData(true) },
                    closeButtonCallBack = {}
                )
            }

            is PaymentsResponseState.Success -> fragment.dismissProgressDialog()

            else -> {}
        }
    }
}
