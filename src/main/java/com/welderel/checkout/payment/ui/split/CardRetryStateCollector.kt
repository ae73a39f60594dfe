/*
 * Turns each PaymentsResponseState of a card retry flow into UI on the fragment: Loading shows the
 * progress dialog, Success hides it, and Error hides it and opens an error dialog. Idle is
 * ignored.
 */
package com.welderel.checkout.payment.ui.split

import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

private class CardRetryStateCollector(
    private val fragment: GiftCardSplitPaymentFragmentV2
) : FlowCollector<PaymentsResponseState<Unit>> {
    override suspend fun emit(value: PaymentsResponseState<Unit>) {
                       when (value) {
                           is PaymentsResponseState.Loading -> {
                               fragment.showProgressDialog()
                           }

                           is PaymentsResponseState.Success -> {
                               fragment.dismissProgressDialog()
                           }

                           is PaymentsResponseState.Error -> {
                               // The progress dialog is dismissed before the error dialog is
                               // built, so it is not left open under it.
                               fragment.dismissProgressDialog()

                               // Both the button callback and the close callback point to empty
                               // functions, and the dialog cannot be dismissed by an outside touch
                               // or the back button.
                               showErrorWithRetry(
                                   fragment.context,
                                   { noOpFirst() },
                                   fragment.getString(R.string.payment_accept),
                                   message = R.string.system_error_message,
                                   closeButtonCallBack = { noOpSecond() },
                                   setCanceledOnTouchOutside = false,
                                   setCancelableOnBackPress = false)
                           }

                           is PaymentsResponseState.Idle -> Unit
                       }
                   }
    /**
     * These empty functions give the error dialog callbacks that take no further action.
     */
    companion object {
        private fun noOpFirst() {}
        private fun noOpSecond() {}
    }
}
