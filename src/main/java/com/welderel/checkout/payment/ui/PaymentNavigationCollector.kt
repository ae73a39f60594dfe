/*
 * Turns the outcome of a payment request that returns no data into UI actions. Loading shows the
 * progress dialog, and success hides it and opens the split payment screen. Errors are checked in
 * a fixed order. An unauthorized error starts login. An error body that the view model flags as
 * disallowing checkout shows the redirect-to-cart dialog. Any other error shows the generic system
 * error dialog.
 */
package com.welderel.checkout.payment.ui

import androidx.navigation.fragment.findNavController
import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentNavigationCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Unit>> {
    override suspend fun emit(value: PaymentsResponseState<Unit>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> {
                fragment.dismissProgressDialog()
                fragment.findNavController().navigate(
                    R.id.action_paymentLandingPageFragmentV2_to_splitPaymentFragmentV2
                )
            }

            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                // Because the unauthorized check comes first, the error body is never inspected
                // for auth failures. Closing login goes to the cart, and logging in goes home.
                if (value.errorType == ErrorType.UNAUTHORIZED) {
                    fragment.loginAndContinue(
                        loginClosedCallback = fragment::navigateToCart,
                        loginSuccessCallback = fragment::navigateToHome
                    )
                } else if (fragment.paymentViewModel.isCheckoutDisAllowedPaymentErrorExist(value.errorBody)) {
                    fragment.showPaymentRedirectionToCartDialogAndes()
                } else {
                    // Both callbacks are empty, so nothing is retried from this collector.
                    showErrorWithRetry(
                        fragment.context,
                        buttonClickCallback = {},
                        buttonText = fragment.getString(R.string.payment_accept),
                        message = R.string.system_error_message,
                        closeButtonCallBack = {}
                    )
                }
            }

            is PaymentsResponseState.Idle -> {}
        }
    }
}
