/*
 * Reflects the save card request state on the fragment: Loading shows the progress dialog, Success
 * dismisses it, and Error dismisses it and then hands the full error state to the fragment's save
 * card error handler. Idle is ignored.
 */
package com.welderel.checkout.payment.ui.split

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.converters.PaymentOptionType
import kotlinx.coroutines.flow.FlowCollector

private class SaveCardStateCollector(
    private val fragment: GiftCardSplitPaymentFragmentV2
) : FlowCollector<PaymentsResponseState<PaymentOptionType>> {
    override suspend fun emit(value: PaymentsResponseState<PaymentOptionType>) {
        when (value) {
            is PaymentsResponseState.Loading -> {
                fragment.showProgressDialog()
            }

            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                // Called after the dismiss, so any dialog the handler opens does not sit under the
                // progress dialog.
                fragment.handleSaveCardResponseStateError(value)
            }

            is PaymentsResponseState.Success -> {
                fragment.dismissProgressDialog()
            }

            is PaymentsResponseState.Idle -> Unit
        }
    }
}
