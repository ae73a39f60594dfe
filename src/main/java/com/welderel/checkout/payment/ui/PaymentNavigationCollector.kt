package com.welderel.checkout.payment.ui

import androidx.navigation.fragment.findNavController
import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorType
import kotlinx.coroutines.flow.FlowCollector

/**
 * A success moves on to the split payment screen. Errors are handled in the order below.
 */
internal class PaymentNavigationCollector(
    private val f: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Unit>> {
    override suspend fun emit(value: PaymentsResponseState<Unit>) {
        when (value) {
            is PaymentsResponseState.Loading -> f.showProgressDialog()
            is PaymentsResponseState.Success -> {
                f.dismissProgressDialog()
                f.findNavController().navigate(
                    R.id.action_paymentLandingPageFragmentV2_to_splitPaymentFragmentV2
                )
            }

            is PaymentsResponseState.Error -> {
                f.dismissProgressDialog()
                // Unauthorized errors go to login first: cancelling returns to the cart, and a
                // completed login goes home. The disallowed-payment check is reached only for
                // other errors.
                if (value.errorType == ErrorType.UNAUTHORIZED) {
                    f.loginAndContinue(
                        loginClosedCallback = f::navigateToCart,
                        loginSuccessCallback = f::navigateToHome
                    )
                } else if (f.paymentViewModel.isCheckoutDisAllowedPaymentErrorExist(value.errorBody)) {
                    f.showPaymentRedirectionToCartDialogAndes()
                } else {
                    // Any other error shows the generic system message with a single accept action
                    // that only closes it.
                    showErrorWithRetry(
                        f.context,
                        buttonClickCallback = {},
                        buttonText = f.getString(R.string.payment_accept),
                        message = R.string.system_error_message,
                        closeButtonCallBack = {}
                    )
                }
            }

            is PaymentsResponseState.Idle -> {}
        }
    }
}
