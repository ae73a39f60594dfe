/*
 * Maps the states of a payment request onto the payment options fragment. It shows a progress
 * dialog while loading. On failure it either sends an unauthorised user through login or offers a
 * retry dialog. Success and Idle leave the progress dialog untouched.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorType
import kotlinx.coroutines.flow.FlowCollector

class PaymentErrorCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Unit>> {
    override suspend fun emit(value: PaymentsResponseState<Unit>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> Unit
            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                // An UNAUTHORIZED error returns early. A successful login opens the cart rather
                // than retrying, and a failed login goes to home.
                if (value.errorType == ErrorType.UNAUTHORIZED) {
                    return fragment.loginAndContinue(
                        doOnLoginSuccess = {
                            fragment.navigateToCart()
                        },
                        doOnLoginFailure = { fragment.navigateToHome() }
                    )
                } else {
                    // This is called as an extension on a nullable context, so a detached fragment
                    // shows nothing; the action replays the view model's last event.
                    fragment.context?.showErrorWithRetry(
                        action = {
                            fragment.paymentViewModel.retryLastEvent()
                        },
                        event = {},
                        cart_id = fragment.coreUserProfileHelper.getCartId(),
                        timeStamp = fragment.checkoutUtility.getCurrentDateAndTime(
                            "MMMM dd, yyyy HH:mm:ss"
                        )
                    )
                }
            }
            is PaymentsResponseState.Idle -> Unit
        }
    }
}
