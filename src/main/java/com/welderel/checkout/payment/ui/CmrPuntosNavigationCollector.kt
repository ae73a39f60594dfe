/*
 * Follows a request whose Unit result only signals completion. Loading shows the progress dialog.
 * Success dismisses it and navigates along the action from the payment landing page to the
 * cmrPuntosSplitV2Fragment destination. Error dismisses it and, unless the user is unauthorised,
 * shows a system-error dialog.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class CmrPuntosNavigationCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Unit>> {

    override suspend fun emit(value: PaymentsResponseState<Unit>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> {
                fragment.dismissProgressDialog()
                // The null arguments and null navigation options mean the destination opens with
                // no bundle and default options.
                fragment.navController.navigate(
                    com.welderel.checkout.CheckoutResourceIds.ViewIds.action_paymentLandingPageFragmentV2_to_cmrPuntosSplitV2Fragment,
                    null,
                    null
                )
            }

            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                if (fragment.isUnauthorisedUser(value.errorType)) return
                // Without a context the error is dropped and no dialog appears; the retry callback
                // is an empty lambda, so pressing the button runs no action.
                fragment.context?.let { context ->
                    showErrorWithRetry(
                        context,
                        { },
                        fragment.getString(com.welderel.checkout.CheckoutResourceIds.string.payment_accept),
                        message = com.welderel.checkout.CheckoutResourceIds.string.system_error_message
                    )
                }
            }

            is PaymentsResponseState.Idle -> { /* no-op */
            }
        }
    }
}
