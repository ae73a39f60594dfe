/*
 * Handles payment request states with one generic error dialog: Loading shows the progress dialog
 * and Success dismisses it. On Error the checkout-disallowed check runs before the
 * unauthorised-user check. A disallowed payment therefore shows the redirect-to-cart dialog and
 * returns, and the unauthorised-user check never runs for it.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentErrorCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Unit>> {

    override suspend fun emit(value: PaymentsResponseState<Unit>) {
        when (value) {
            is PaymentsResponseState.Success  -> fragment. dismissProgressDialog()
            is PaymentsResponseState.Loading  -> fragment. showProgressDialog()
            is PaymentsResponseState.Error -> {
                fragment. dismissProgressDialog()
                if (fragment.paymentViewModel.isCheckoutDisAllowedPaymentErrorExist(value.errorBody)) {
                    fragment. showPaymentRedirectionToCartDialogAndes()
                    // Returning here keeps the system-error dialog from appearing on top of the
                    // redirection dialog.
                    return
                }
                if (fragment.isUnauthorisedUser(value.errorType)) return
                // Without a context no dialog is shown. Otherwise the dialog is built with
                // isCancelable false and no close button, and its retry and dismiss callbacks are
                // both empty.
                fragment.context?.let { context ->
                    showErrorWithRetry(
                        context,
                        { },
                        fragment.getString(com.welderel.checkout.CheckoutResourceIds.string.payment_accept),
                        messageResId = com.welderel.checkout.CheckoutResourceIds.string.system_error_message,
                        dismissListener = { },
                        isCancelable = false,
                        showCloseButton = false
                    )
                }
            }
            is PaymentsResponseState.Idle     -> { /* no-op */
            }
        }
    }
}
