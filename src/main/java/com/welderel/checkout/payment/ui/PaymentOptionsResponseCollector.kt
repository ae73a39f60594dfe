/*
 * Handles the payment options request. On Success it dismisses the progress dialog and, when the
 * response asks for it, opens the add-card screen. On Error, after the unauthorised-user and
 * malformed-cart checks, a first error code of CART_VALUE_MAX_AMOUNT_EXCEEDED raises the view
 * model's cart-value alert flag. Any other error shows a system-error dialog: its button clears
 * payment data and goes back, and its close button clears the data and reloads the options. The
 * companion extensions define those two actions.
 */
package com.welderel.checkout.payment.ui

import androidx.navigation.fragment.findNavController
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.models.GetPaymentOptionsSuccessData
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentOptionsResponseCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<GetPaymentOptionsSuccessData>> {

    override suspend fun emit(value: PaymentsResponseState<GetPaymentOptionsSuccessData>) {
        when (value) {
            is PaymentsResponseState.Success -> {
                fragment.dismissProgressDialog()
                // When the flag is false the fragment stays on the options list.
                if (value.response.shouldNavigateToAddCardFragment)
                    fragment.findNavController().navigate(
                        com.welderel.checkout.CheckoutResourceIds.ViewIds.action_paymentLandingPageFragmentV2_to_addCardFragment,
                        null,
                        null
                    )
            }

            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                if (fragment.isUnauthorisedUser(value.errorType)) return
                if (fragment.checkForMalformedCartError(value.errorBody)) return
                // Only the first error body entry's code is checked. An empty body gives null and
                // falls through to the generic dialog.
                when (value.errorBody.firstOrNull()?.code) {
                    "CART_VALUE_MAX_AMOUNT_EXCEEDED" -> fragment.paymentViewModel.shouldShowCartValueExceededAlertDialog.value =
                        true
                    else -> {
                        // The dialog is also given the cart id and the current time, formatted
                        // with the pattern "MMMM dd, yyyy HH:mm:ss", which is a month name, day,
                        // year and 24-hour time; both are read when the error arrives.
                        fragment.context?.let { context ->
                            showErrorWithRetry(
                                context,
                                { fragment.clearAndNavigateBack() },
                                fragment.getString(com.welderel.checkout.CheckoutResourceIds.string.payment_accept),
                                message = com.welderel.checkout.CheckoutResourceIds.string.system_error_occurred,
                                closeButtonCallBack = { fragment.reloadPaymentOptions() },
                                setCanceledOnTouchOutside = false,
                                setCancelableOnBackPress = false,
                                cartId = fragment.coreUserProfileHelper.getCartId(),
                                currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime(
                                    "MMMM dd, yyyy HH:mm:ss"
                                )
                            )
                        }
                    }
                }
            }

            is PaymentsResponseState.Idle -> { /* no-op */
            }

            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
        }
    }

    /**
     * These are extensions on the fragment, so the dialog lambdas above call them with the
     * fragment as receiver.
     */
    companion object {

        /** Clears payment data and navigates back. */
        fun PaymentOptionsListFragmentV2.clearAndNavigateBack() {
           // The payment intent id and the options list are cleared before going back.
           paymentViewModel.clearPaymentIntentIdAndOptionsList()
            onBackPressed()
        }

        /** Clears payment data and reloads the payment options. */
        fun PaymentOptionsListFragmentV2.reloadPaymentOptions() {
            paymentViewModel.clearPaymentIntentIdAndOptionsList()
            // The reload runs after the clear, so it starts from an emptied options list.
            paymentViewModel.getPaymentOptionsV2()
        }
    }
}
