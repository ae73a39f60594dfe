/*
 * Maps a payment request's state onto the fragment's UI: Loading shows the progress dialog,
 * Success dismisses it, and Idle does nothing. On Error it dismisses the progress dialog and shows
 * a blocking system-error dialog. Unlike the other error collectors here, it runs no
 * unauthorised-user or malformed-cart check.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentErrorAlertCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Any>> {

    override suspend fun emit(value: PaymentsResponseState<Any>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> fragment. dismissProgressDialog()
            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                // Without a context the error is dropped and no dialog is shown. The empty retry
                // lambda means pressing the button runs no action.
                fragment.context?.let { context ->
                    showErrorWithRetry(
                        context,
                        { },
                        fragment.getString(com.welderel.checkout.CheckoutResourceIds.string.acept),
                        message = com.welderel.checkout.CheckoutResourceIds.string.system_error_message,
                        // No close button: the dialog is closed only by its button.
                        closeButtonCallBack = null,
                        setCanceledOnTouchOutside = false,
                        setCancelableOnBackPress = false
                    )
                }
            }

            is PaymentsResponseState.Idle -> { /* no-op */
            }
        }
    }
}
