/*
 * Handles the payment options response: Loading shows the progress dialog, Success hides it and
 * navigates back through CheckoutHelper, and Error hides it and shows a retry dialog. Unauthorised
 * users get no dialog. Idle is ignored.
 */
package com.welderel.checkout.payment.ui.split

import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.models.GetPaymentOptionsSuccessData
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector
import app.ui5.CheckoutHelper

private class GetPaymentOptionsStateCollector(
    private val fragment: GiftCardSplitPaymentFragmentV2
) : FlowCollector<PaymentsResponseState<GetPaymentOptionsSuccessData>> {
    override suspend fun emit(value: PaymentsResponseState<GetPaymentOptionsSuccessData>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> {
                fragment.dismissProgressDialog()
                // On success the screen leaves through CheckoutHelper's back navigation.
                CheckoutHelper.of(fragment).navigateBack()
            }

            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                // If the fragment reports the error type as unauthorised, the collector returns
                // before any dialog is built.
                if (fragment.isUnauthorisedUser(value.errorType)) return
                // The retry button calls the fragment's shipping navigation callback and the close
                // button calls onBackPressed. The dialog also gets the cart id and the current
                // time, formatted as month name, day, year and 24-hour time, and cannot be
                // cancelled by an outside touch or the back button.
                showErrorWithRetry(
                    fragment.requireContext(),
                    { navigateToShipping(fragment) },
                    fragment.getString(R.string.payment_accept),
                    message = R.string.system_error_occurred,
                    closeButtonCallBack = { onBack(fragment) },
                    setCanceledOnTouchOutside = false,
                    setCancelableOnBackPress = false,
                    cartId = fragment.coreUserProfileHelper.getCartId(),
                    currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                )
            }

            is PaymentsResponseState.Idle -> Unit
        }
    }
    /**
     * These helpers take the fragment as a parameter because the companion object holds no
     * reference to it.
     */
    companion object {
        private fun navigateToShipping(fragment: GiftCardSplitPaymentFragmentV2) {
                fragment.navigateToShippingcallback.invoke()

        }
        private fun onBack(fragment: GiftCardSplitPaymentFragmentV2) {
            fragment.onBackPressed()
        }
    }
}
