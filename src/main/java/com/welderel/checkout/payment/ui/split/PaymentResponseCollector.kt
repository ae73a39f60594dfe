/*
 * Turns reservation responses from a payment flow into UI on the split payment fragment. Loading
 * shows the progress dialog, and alerts and errors dismiss it before they act. A Success shows a
 * reservation alert, a retryable error or nothing, depending on the reservation state. An Error
 * runs through ordered checks in which the first match handles it and returns, ending in a generic
 * retryable error. Retry callbacks re-run the view model's last event, while promise-related
 * errors finish the host activity with a result code.
 */
package com.welderel.checkout.payment.ui.split

import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.cart.util.showPromiseIDExpiryAlert
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.payment.viewstate.ReservationViewState
import core.mobile.common.ErrorType
import kotlinx.coroutines.flow.FlowCollector

// Collector for payment responses that need special handling
internal class PaymentResponseCollector<T>(
    private val fragment: GiftCardSplitPaymentFragmentV2
) : FlowCollector<PaymentsResponseState<ReservationViewState>> {

    override suspend fun emit(state: PaymentsResponseState<ReservationViewState>) {
        when (state) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> {
                when (val response = state.response) {
                    is ReservationViewState.ReservationAlert -> {
                        fragment.dismissProgressDialog()
                        fragment.showReservationAlertPopup(
                            (state.response as ReservationViewState.ReservationAlert).alert,
                            (state.response as ReservationViewState.ReservationAlert).reservedDeliveryGroup
                        )
                    }
                    is ReservationViewState.ReservationState -> {
                        fragment.dismissProgressDialog()
                        // A ReservationState response is handled like a failure: the generic error
                        // dialog is offered with the cart id, the current time formatted with the
                        // full month name and 24-hour clock, and a retry of the last payment
                        // event.
                        showErrorWithRetry(
                            fragment.context,
                            retryCallBack = { retryLastPaymentEventFromError(fragment) },
                            cartId = fragment.coreUserProfileHelper.getCartId(),
                            currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                        )
                    }
                    // This branch leaves the progress dialog showing.
                    ReservationViewState.ReservationSuccess -> {
                        // No action needed on success
                    }
                }
            }
            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()

                // Only the first error entry's code drives the code checks below; an empty list
                // gives a null code, so only the malformed-cart and unauthorized checks can still
                // match before the default dialog.
                val errorBody = state.errorBody.firstOrNull()
                val errorCode = errorBody?.code

                // Check for malformed cart error
                if (fragment.checkForMalformedCartError(state.errorBody)) return

                // Handle unauthorized access
                if (state.errorType == ErrorType.UNAUTHORIZED) {
                    // Dismissing the login retries the last payment event.
                    fragment.loginAndContinue(
                        loginClosedCallback = { retryLastPaymentEvent(fragment) }
                    )
                    // Returning here skips every later check; for example, an unauthorized
                    // response with a 404 status goes to login, not to the cart.
                    return
                }

                // Handle resource not found
                if (state.httpCode == 404 && errorCode == "RESOURCE_NOT_EXISTS") {
                    // Both the 404 status and the code must match; a 404 carrying
                    // RESOURCE_CONFLICT falls through to the promise alert below.
                    fragment.navigateToCart()
                    return
                }

                // Handle promise ID errors
                if (errorCode == "RESOURCE_CONFLICT"
                    || errorCode == "SHIPPING_AGGREGATOR_PROMISE_NOT_FOUND"
                    || errorCode == "SHIPPING_AGGREGATOR_SLOT_VALIDATION_ERROR"
                    || errorCode == "CHECKOUT_PROMISE_ID_MISMATCH"
                    || errorCode == "CHECKOUT_PROMISE_EXPIRY") {
                    // Closing this alert finishes the activity with a result instead of retrying
                    // the payment.
                    showPromiseIDExpiryAlert(
                        fragment.requireContext(),
                        cartId = fragment.coreUserProfileHelper.getCartId(),
                        currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                    ) { finishActivityWithResult(fragment) }
                    return
                }

                // Default error handling for payment actions
                showErrorWithRetry(
                    fragment.context,
                    retryCallBack = { retryLastPaymentEventFromError(fragment) },
                    cartId = fragment.coreUserProfileHelper.getCartId(),
                    currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                )
            }
            is PaymentsResponseState.Idle -> Unit
        }
    }

    companion object {
        // Helper functions used by the collector's callbacks

        fun retryLastPaymentEvent(fragment: GiftCardSplitPaymentFragmentV2) {
            // Both retry helpers make the same call; the login-dismiss callback uses this one, and
            // the error dialogs use the other.
            fragment.paymentViewModel.retryLastEvent()
        }

        fun retryLastPaymentEventFromError(fragment: GiftCardSplitPaymentFragmentV2) {
            fragment.paymentViewModel.retryLastEvent()
        }

        fun finishActivityWithResult(fragment: GiftCardSplitPaymentFragmentV2) {
            // The activity is nullable, so nothing happens once the fragment has detached.
            fragment.activity?.apply {
                // The result is set before finish so that the launching caller receives code 510.
                setResult(510)
                finish()
            }
        }
    }
}
