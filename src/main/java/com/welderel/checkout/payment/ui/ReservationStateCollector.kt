/*
 * Handles the delivery reservation states on the payment options fragment. On Success it shows the
 * alert popup with alerts and reserved delivery groups, shows a retry dialog for ReservationState,
 * or does nothing for ReservationSuccess. Errors are tested in a fixed order on the first error
 * code: a general shipping error, then alerts carried by the error, then the malformed-cart check.
 * After those come login, cart navigation, a promise expiry alert or a retry dialog.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.cart.util.showPromiseIDExpiryAlert
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.payment.viewstate.ReservationViewState
import core.mobile.common.ErrorType
import kotlinx.coroutines.flow.FlowCollector

class ReservationStateCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<ReservationViewState>> {
    override suspend fun emit(value: PaymentsResponseState<ReservationViewState>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> when (value.response) {
                is ReservationViewState.ReservationAlert -> {
                    fragment.dismissProgressDialog()
                    fragment.showReservationAlertPopup(
                        alerts = value.response.alert,
                        reservedDeliveryGroupList = value.response.reservedDeliveryGroup
                    )
                }
                // This branch leaves the progress dialog showing, because it is the only Success
                // case that does not dismiss it.
                ReservationViewState.ReservationSuccess -> Unit
                is ReservationViewState.ReservationState -> {
                    fragment.dismissProgressDialog()
                    showErrorWithRetry(
                        fragment.context,
                        retryCallBack = { fragment.paymentViewModel.retryLastEvent() },
                        cartId = fragment.coreUserProfileHelper.getCartId(),
                        currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime(
                            "MMMM dd, yyyy HH:mm:ss"
                        )
                    )
                }
            }
            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                // Only the first entry of the error body counts; an empty body gives a null code,
                // which can match none of the string checks below.
                val errorCode = value.errorBody.firstOrNull()?.code
                // The shipping check comes before the alert list, so an error with a general
                // shipping code that also carries alerts shows only the shipping popup.
                if (PaymentUtil.hasGeneralShippingError(shippingErrorCode = errorCode)) {
                    fragment.showReservationAlertPopup(shippingErrorCode = errorCode)
                } else if (value.reservationAlerts.isNotEmpty()) {
                    fragment.showReservationAlertPopup(alerts = value.reservationAlerts)
                } else if (!fragment.checkForMalformedCartError(value.errorBody)) {
                    if (value.errorType == ErrorType.UNAUTHORIZED) {
                        // Here a successful login replays the last event instead of opening the
                        // cart, and closing the login goes to home.
                        fragment.loginAndContinue(
                            loginSuccessCallback = {
                                fragment.paymentViewModel.retryLastEvent()
                            },
                            loginClosedCallback = { fragment.navigateToHome() }
                        )
                        return
                    }
                    // Both conditions must hold: a RESOURCE_NOT_EXISTS code with a 409 status, for
                    // example, falls through and ends in the retry dialog.
                    if (value.httpCode == 404 && errorCode == "RESOURCE_NOT_EXISTS") {
                        fragment.navigateToCart()
                        return
                    }
                    // Either code shows the promise expiry alert. With no context nothing is
                    // shown, and if the fragment has no activity when the alert is clicked, the
                    // click does nothing.
                    if (errorCode == "RESOURCE_CONFLICT" || errorCode == "CHECKOUT_PROMISE_EXPIRY") {
                        fragment.context?.let { context ->
                            context.showPromiseIDExpiryAlert(
                                cart_id = fragment.coreUserProfileHelper.getCartId(),
                                timeStamp = fragment.checkoutUtility.getCurrentDateAndTime(
                                    "MMMM dd, yyyy HH:mm:ss"
                                ),
                                clickListener = {
                                    // Close the host activity with result code 510
                                    fragment.activity?.let {
                                        it.setResult(510)
                                        it.finish()
                                    }
                                }
                            )
                        }
                    } else {
                        // Every other code, including a null one, ends in a retry dialog that
                        // replays the view model's last event.
                        showErrorWithRetry(
                            fragment.context,
                            retryCallBack = {
                                fragment.paymentViewModel.retryLastEvent()
                            },
                            cartId = fragment.coreUserProfileHelper.getCartId(),
                            currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime(
                                "MMMM dd, yyyy HH:mm:ss"
                            )
                        )
                    }
                }
            }
            is PaymentsResponseState.Idle -> Unit
        }
    }
}
