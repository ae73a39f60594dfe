/*
 * Reacts to each order-resume state from the payment view model. Loading shows a progress dialog,
 * success navigates to the payment confirmation screen, and errors pick one of several recoveries.
 * Errors run through a fixed cascade of unauthorized login, shipping error code, reservation
 * alerts, missing resource, then an error dialog, and only the first matching step acts. Each
 * error branch dismisses the progress dialog after acting, and success dismisses it before
 * navigating. The companion helpers back the login and dialog callbacks: they retry the last view
 * model event on a lost connection and otherwise cancel the CREATE_ORDER transaction.
 */
package com.welderel.checkout.payment.ui.split

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.models.PspErrorMessageHolder
import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Bound to one fragment, whose view model supplies the state read on success and error and whose
 * UI shows every dialog and navigation.
 */
internal class OrdersResumeCollector<T>(
    private val fragment: GiftCardSplitPaymentFragmentV2
) : FlowCollector<PaymentsResponseState<CreateOrderResponseViewState>> {
    /**
     * Loading shows the progress dialog and Idle does nothing. Success and every Error path take
     * the dialog down.
     */
    override suspend fun emit(value: PaymentsResponseState<CreateOrderResponseViewState>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> {
                // Dismissed before navigating away so the dialog does not outlive this screen.
                fragment.dismissProgressDialog()
                // The bundle carries the order number, the partial cart id and the full response.
                // It also carries view-model state read at this moment: the address, the coupon,
                // the promotions, and whether to offer the preferred-payment switch. With no
                // selected card the card id becomes the string "null", because toString on a null
                // receiver returns that text.
                fragment.findNavController().navigate(
                    R.id.action_splitPaymentFragmentV2_to_paymentConfirmationFragment,
                    bundleOf(
                        Pair("orderId", value.response.orderNumber),
                        Pair(
                            "key_preferred_address",
                            fragment.paymentViewModel.preferredAddressID
                        ),
                        Pair(
                            "should_show_preferred_payment",
                            fragment.paymentViewModel.getShouldShowPreferredPaymentSwitch(
                                fragment.paymentViewModel.selectedPaymentOption.value.id,
                                fragment.paymentViewModel.selectedCard.value?.id.toString()
                            )
                        ),
                        Pair(
                            "coupon_id",
                            fragment.paymentViewModel.couponData.value.couponId
                        ),
                        Pair(
                            "faPartialCartId",
                            value.response.partialCartId
                        ),
                        Pair(
                            "cmr_quota_promotions",
                            fragment.paymentViewModel.cmrCreditCardPromotions
                        ),
                        Pair(
                            "ext_cc_quota_promotions",
                            fragment.paymentViewModel.externalCreditCardPromotions
                        ),
                        Pair("orderResponse", value.response)
                    ),
                    null
                )
            }
            is PaymentsResponseState.Error ->{
                // Unauthorized errors hand control to login: closing it leads to the cart, and
                // succeeding leads home.
                if (value.errorType == ErrorType.UNAUTHORIZED) {
                    fragment.loginAndContinue(
                        loginClosedCallback = { navigateToCartAction(fragment) },
                        loginSuccessCallback = { navigateToHomeAction(fragment) }
                    )
                    // Dismissed right after login starts, whichever way login later ends.
                    fragment.dismissProgressDialog()
                } else {

                    // Only the first error entry's code drives the shipping check below, and it is
                    // null when the body is empty.
                    val errorCode = value.errorBody.firstOrNull()?.code

                    // A general shipping error takes priority over reservation alerts and shows
                    // the popup keyed by that code.
                    if (PaymentUtil.hasGeneralShippingError(shippingErrorCode = errorCode)) {
                        fragment.showReservationAlertPopup(
                            errorCode = errorCode
                        )
                        fragment.dismissProgressDialog()
                    } else {

                        // Reservation alerts on the error show the fulfillment message popup
                        // instead of any error dialog.
                        if (value.reservationAlerts.isNotEmpty()) {
                            fragment.showReservationAlertPopup(
                                reservationAlerts = value.reservationAlerts,
                                showFulfillmentErrorMessage = true
                            )
                            fragment.dismissProgressDialog()
                        } else {
                            // A 404 whose first error code is RESOURCE_NOT_EXISTS sends the user
                            // back to the cart. String?.equals yields false when the code is null,
                            // so an empty body falls through to the dialog.
                            if (value.httpCode == 404 &&
                                value.errorBody.firstOrNull()?.code.equals("RESOURCE_NOT_EXISTS")) {
                                fragment.navigateToCart()
                                fragment.dismissProgressDialog()
                            } else {
                                // These are the default dialog texts, and code-specific checks
                                // below replace them.
                                var errorTitle: Int = R.string.error_we_are_sorry
                                var errorMessage: Int = R.string.error_payment_not_charged_title
                                var errorBtnText: Int = R.string.retry
                                var pspErrorMessageHolder: PspErrorMessageHolder? = null
                                // Code-specific handling applies only when the server sent error
                                // entries, so an empty body goes straight to the default dialog.
                                if (value.errorBody.isNotEmpty()) {
                                    // The fragment's check decides on malformed-cart errors, and
                                    // this collector then only dismisses the dialog and stops.
                                    if (fragment.checkForMalformedCartError(value.errorBody)) {
                                        fragment.dismissProgressDialog()
                                        return
                                    }
                                    // Any entry, not just the first, with the invalid gift-card
                                    // security code switches the dialog to gift card wording with
                                    // an accept button.
                                    val checkForPinErrors =
                                        value.errorBody.find { it.code == "PAYMENTS_GIFT_CARD_INVALID_SECURITY_CODE" }
                                    if (checkForPinErrors != null) {
                                        errorTitle = R.string.gift_card_title
                                        errorMessage = R.string.gift_card_security_error
                                        errorBtnText = R.string.acept
                                    }
                                    // This runs after the PIN check, so when both codes appear the
                                    // payment-problem texts win and the button offers a change of
                                    // payment method.
                                    val checkForPSPErrorCode =
                                        value.errorBody.find { it.code == "CHECKOUT_PAYMENT_ERROR" }
                                    if (checkForPSPErrorCode != null) {
                                        errorTitle = R.string.error_we_are_sorry
                                        errorMessage = R.string.problem_processing_payment
                                        errorBtnText = R.string.change_method_payment
                                    }
                                    // PSP-specific texts need a Context. When the fragment has
                                    // none, the holder stays null and the generic dialog is used.
                                    pspErrorMessageHolder = fragment.context?.let {
                                        fragment.checkForPSPErrorCodes(
                                            errorBody = value.errorBody,
                                            isCMR = fragment.paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.CMR_CREDIT_CARD,
                                            context = it
                                        )
                                    }
                                    // A PSP holder with a non-empty message shows its own dialog
                                    // built from the holder's title, message and button ids. Both
                                    // of that dialog's buttons cancel the CREATE_ORDER transaction
                                    // rather than retrying.
                                    if (pspErrorMessageHolder != null && pspErrorMessageHolder.message?.isNotEmpty() == true) {
                                        showErrorWithRetry(
                                            context = fragment.context,
                                            buttonClickCallback = {
                                                fragment.paymentViewModel.cancelPaymentTransaction(
                                                    TransactionEvent.CREATE_ORDER
                                                )
                                            },
                                            buttonText = fragment.getString(pspErrorMessageHolder.buttonTextId),
                                            title = pspErrorMessageHolder.titleId,
                                            message = pspErrorMessageHolder.messageId,
                                            closeButtonCallBack = {
                                                fragment.paymentViewModel.cancelPaymentTransaction(
                                                    TransactionEvent.CREATE_ORDER
                                                )
                                            },
                                            setCanceledOnTouchOutside = false,
                                            setCancelableOnBackPress = false,
                                            cartId = fragment.coreUserProfileHelper.getCartId(),
                                            currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime(
                                                pattern = "MMMM dd, yyyy HH:mm:ss"
                                            ),
                                            isHtmlMessage = false
                                        )
                                        fragment.dismissProgressDialog()
                                        // Returning here keeps the generic dialog below from also
                                        // appearing.
                                        return
                                    }
                                }
                                // In the generic dialog, the action button goes through
                                // handleResponseErrorState and may retry, while closing cancels
                                // the CREATE_ORDER transaction.
                                showErrorWithRetry(
                                    context = fragment.context,

                                    buttonClickCallback = {
                                        handleResponseErrorState(value, fragment)
                                    },

                                    buttonText = fragment.getString(errorBtnText),
                                    title = errorTitle,
                                    message = errorMessage,

                                    closeButtonCallBack = {
                                        fragment.paymentViewModel.cancelPaymentTransaction(
                                            TransactionEvent.CREATE_ORDER
                                        )
                                    },

                                    setCanceledOnTouchOutside = false,
                                    setCancelableOnBackPress = false,
                                    cartId = fragment.coreUserProfileHelper.getCartId(),
                                    currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime(
                                        pattern = "MMMM dd, yyyy HH:mm:ss"
                                    ),
                                    isHtmlMessage = false
                                )
                                // Dismissed only once the error dialog is shown, so some indicator
                                // stays on screen throughout.
                                fragment.dismissProgressDialog()
                            }
                        }
                    }
                }
            }
            is PaymentsResponseState.Idle-> {}
        }
    }

    companion object{
        /**
         * Target of the login-closed callback, which returns the user to the cart.
         */
        private fun navigateToCartAction(fragment: GiftCardSplitPaymentFragmentV2){
            fragment.navigateToCart()
        }

        /**
         * Action for the generic error dialog's button. With no internet the view model repeats
         * its last event, and any other error type cancels the CREATE_ORDER transaction.
         */
        private fun handleResponseErrorState(value: PaymentsResponseState.Error, fragment: GiftCardSplitPaymentFragmentV2){
            when{
                value.errorType == ErrorType.NO_INTERNET_CONNECTION -> {
                    fragment.paymentViewModel.retryLastEvent()
                }

                else ->{
                    val errorCode = value.errorBody.firstOrNull()?.code
                    if (errorCode.equals("CHECKOUT_PAYMENT_ERROR")) {
                        fragment.paymentViewModel.cancelPaymentTransaction(
                            TransactionEvent.CREATE_ORDER
                        )
                    } else {
                        // CUSTOM ERROR
                        fragment.paymentViewModel.cancelPaymentTransaction(
                            TransactionEvent.CREATE_ORDER
                        )
                    }

                }
            }
        }

        /**
         * Target of the login-success callback, which navigates to home.
         */
        private fun navigateToHomeAction(fragment: GiftCardSplitPaymentFragmentV2){
            fragment.navigateToHome()
        }

    }
}
