/*
 * Turns each create-order response state for the payment options fragment into UI work: a progress
 * dialog while loading, navigation or a 3DS challenge on success, and one popup chosen from many
 * on error. On success, a PSE option goes to a web view with the redirect URL. Other options
 * either start a 3DS challenge, at most once per authentication transaction id, or open the
 * confirmation screen with order, coupon, promotion and analytics data. Error branches are tested
 * in a fixed order, and most return after showing their popup. The companion callbacks either
 * retry the last view-model event on a lost connection or cancel the CREATE_ORDER step, except for
 * two that flag the coupon alert and remove the coupon.
 */
package com.welderel.checkout.payment.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showCouponRedemptionAlert
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.cart.util.showNotActiveCardPopUp
import com.welderel.checkout.payment.YapeErrorCodes
import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.Coupon
import core.mobile.common.ErrorType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import core.mobile.payment.viewstate.SimplePaymentOption
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own and reads the view model, helpers and navigation from the fragment on
 * every emission, so the fragment must still be attached when a state arrives.
 */
internal class OrdersApiResponseCollector(private val fragment: PaymentOptionsListFragmentV2) : FlowCollector<PaymentsResponseState<CreateOrderResponseViewState>> {
    /**
     * Runs once per state emitted by the collected flow; Idle is ignored.
     */
    override suspend fun emit(value: PaymentsResponseState<CreateOrderResponseViewState>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> {
                fragment.dismissProgressDialog()
                // Precondition: the selected option must be a non-null SimplePaymentOption,
                // because this non-null cast throws otherwise; the same cast appears again in the
                // error path.
                if ((fragment.paymentViewModel.selectedPaymentOption.value as SimplePaymentOption).type == PaymentOptionType.PSE) {
                    // promiseId falls back to an empty string when the fragment has no activity or
                    // the launching intent lacks the extra.
                    val arguments = bundleOf(
                        Pair(
                            "redirectUrl", value.response.redirectUrl
                        ),
                        Pair(
                            "paymentIntentId",
                            fragment.paymentViewModel.paymentIntentId,
                        ),
                        Pair(
                            "promiseId",
                            fragment.activity?.intent?.getStringExtra("promiseId") ?: "",
                        ),
                        Pair(
                            "orderNumber", value.response.orderNumber,
                        ),
                        Pair(
                            "orderResponse", value.response
                        ),
                    )
                    fragment.findNavController().navigate(
                        R.id.action_paymentLandingPageFragmentV2_to_pseWebViewFragment, arguments, null
                    )
                } else {
                    // An empty authentication transaction id means no 3DS step is needed, so the
                    // flow goes straight to the confirmation screen.
                    if (value.response.authenticationTransactionId.isNotEmpty()) {
                        // Guards against a re-emitted Success with the same id starting the
                        // challenge a second time.
                        if (!fragment.paymentViewModel.hasExecutedChallenge(value.response.authenticationTransactionId)) {
                            val handler = fragment.paymentViewModel.challengeObserver
                            // With no challenge observer, nothing starts and the id is not marked,
                            // so a later emission with the same id can still start the challenge.
                            handler?.let {
                                fragment.paymentViewModel.start3DsChallenge(
                                    value.response.authenticationTransactionId,
                                    value.response.paReq,
                                    handler
                                )
                                // Marked only after the challenge has been started, which keeps
                                // the guard above in step with what actually ran.
                                fragment.paymentViewModel.markChallengeAsExecuted(value.response.authenticationTransactionId)
                            }
                        }
                    } else {
                        // On the nullable selectedCard id, toString yields the text "null" when no
                        // card is chosen, and the coupon cast requires couponData to hold a
                        // Coupon.
                        val arguments = bundleOf(
                            Pair(
                                "orderId", value.response.orderNumber
                            ),
                            Pair(
                                "key_preferred_address", fragment.paymentViewModel.preferredAddressID

                            ),
                            Pair(
                                "should_show_preferred_payment", fragment.paymentViewModel.getShouldShowPreferredPaymentSwitch(
                                    (fragment.paymentViewModel.selectedPaymentOption.value as SimplePaymentOption).id,
                                    fragment.paymentViewModel.selectedCard.value?.id.toString()
                                )
                            ),
                            Pair(
                                "ARG_HEADER_HASHMAP_CC", fragment.headerMapCreateOrder
                            ),
                            Pair(
                                "coupon_id", (fragment.paymentViewModel.couponData.value as Coupon).couponId
                            ),
                            Pair(
                                "ARG_ANALYTICS_HASHMAP_PAYMENT", fragment.paymentViewModel.getPaymentAnalyticsDataV2()
                            ),
                            Pair(
                                "faPartialCartId", value.response.partialCartId
                            ),
                            Pair(
                                "cmr_quota_promotions", fragment.paymentViewModel.cmrCreditCardPromotions
                            ),
                            Pair(
                                "ext_cc_quota_promotions", fragment.paymentViewModel.externalCreditCardPromotions
                            ),
                            Pair(
                                "orderResponse", value.response
                            ),
                        )
                        // Navigates through the fragment's own navController property, unlike the
                        // PSE branch above.
                        fragment.navController.navigate(
                            R.id.action_paymentLandingPageFragmentV2_to_paymentConfirmationFragment, arguments, null
                        )
                    }
                }
            }
            is PaymentsResponseState.Error -> {
                //Handle unauthorised user
                if (fragment.isUnauthorisedUser(value.errorType)) {
                    // Only the progress dialog is handled here; no popup is shown for this error.
                    fragment.dismissProgressDialog()
                    return
                }
                // Reservation alerts take precedence over every error code below, and this branch
                // leaves the progress dialog as it is.
                if (value.reservationAlerts.isNotEmpty()) {
                    fragment.showReservationAlertPopup(value.reservationAlerts)
                    return
                }
                // Only the first entry's code is examined; a purged or recreated cart shows the
                // cart dialog and returns.
                when (val code = value.errorBody.firstOrNull()?.code) {
                    "CHECKOUT_CART_RECREATED", "CHECKOUT_CART_PURGED" -> {
                        fragment.showCartErrorDialog(
                            code, value.cartId.ifEmpty { "" })
                        return
                    }
                }
                // The Yape branch needs both the EXTERNAL_YAPE option and a Yape code in the first
                // entry; a missing code is tested as an empty string.
                if ((fragment.paymentViewModel.selectedPaymentOption.value as SimplePaymentOption).type == PaymentOptionType.EXTERNAL_YAPE && YapeErrorCodes.isYapeErrorPresent(
                        value.errorBody.firstOrNull()?.code ?: ""
                    )
                ) {
                    // Without a context, the view model's Yape handling is skipped, but the dialog
                    // is still dismissed.
                    fragment.context?.let {
                        fragment.paymentViewModel.handleExternalYapeErrors(value.errorBody, it)
                    }
                    fragment.dismissProgressDialog()
                    return
                }
                // Default title, message and button text, kept unless the gift-card check or the
                // PSP mapping below replaces them.
                var errorTitle = R.string.error_we_are_sorry
                var errorMessage = R.string.error_payment_not_charged_title
                var retryTextId = R.string.retry
                // When the malformed-cart check reports true, every branch below is skipped and
                // control reaches the final return without dismissing the dialog here.
                if (fragment.checkForMalformedCartError(value.errorBody).not()) {
                    // Matches the gift-card security code anywhere in the list, not only first. A
                    // later PSP mapping with a non-empty message still overrides these values.
                    if (value.errorBody.firstOrNull { it.code == "PAYMENTS_GIFT_CARD_INVALID_SECURITY_CODE" } != null) {
                        errorTitle = R.string.gift_card_title
                        errorMessage = R.string.gift_card_security_error
                        retryTextId = R.string.acept
                    }
                    // The coupon limit case is tested on the first code only, and that code is
                    // passed through to pick the alert text.
                    if (value.errorBody.firstOrNull()?.code == "CHECKOUT_COUPON_LIMIT_EXHAUSTED") {
                        fragment.context?.let {
                            // Title and message come from the country code and the coupon error
                            // config supplied by the fragment's helper.
                            val (title, message) = fragment.paymentViewModel.getCouponRedemptionAlertValues(
                                countryCode = fragment.countryCode, couponErrorConfig = fragment.checkoutFirebaseHelper.applyCouponErrorConfig(), errorCode = value.errorBody.firstOrNull()?.code, context = it
                            )
                            // Both dismissal paths clear the coupon through the companion helpers.
                            showCouponRedemptionAlert(it, title, message, fragment.faThemeFactory, fragment.layoutInflater, { clearCouponOnAlertDismiss(fragment) }, { clearCouponAfterRedemptionAlert(fragment) })
                        }
                        fragment.dismissProgressDialog()
                        return
                    }
                    // Matches CHECKOUT_PAYMENT_ERROR anywhere in the error list. The alert values
                    // are looked up with the matched code.
                    if (value.errorBody.firstOrNull { it.code == "CHECKOUT_PAYMENT_ERROR" }?.code?.isNotEmpty() == true) {
                        fragment.context?.let {
                            val (title, message) = fragment.paymentViewModel.getCouponRedemptionAlertValues(
                                countryCode = fragment.countryCode, couponErrorConfig = fragment.checkoutFirebaseHelper.applyCouponErrorConfig(), errorCode = "CHECKOUT_PAYMENT_ERROR", context = it
                            )
                            // Unlike the coupon alert, these callbacks retry on no connection or
                            // cancel the CREATE_ORDER step.
                            showCouponRedemptionAlert(it, title, message, fragment.faThemeFactory, fragment.layoutInflater, { retryOrCancelOnPaymentAlertDismiss(fragment, value) }, { retryOrCancelOnNetworkError(fragment, value) })
                        }
                        fragment.dismissProgressDialog()
                        return
                    }
                    val errorCode = value.errorBody.firstOrNull()?.code
                    // Insufficient funds is decided on the first code alone; a null code reaches
                    // the popup as an empty string.
                    if (PaymentUtil.checkPSPInsufficientFundsError(errorCode)) {
                        fragment.showInsufficientCardPopup(errorCode.orEmpty())
                        fragment.dismissProgressDialog()
                        return
                    }
                    fragment.context?.let {
                        // Two flags tell the PSP lookup whether the option is a CMR credit card or
                        // a Banco debit card.
                        val errorData = fragment.checkForPSPErrorCodes(
                            value.errorBody, (fragment.paymentViewModel.selectedPaymentOption.value as SimplePaymentOption).type == PaymentOptionType.CMR_CREDIT_CARD, it, (fragment.paymentViewModel.selectedPaymentOption.value as SimplePaymentOption).type == PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD
                        )
                        // Overrides apply only when the lookup yields a message. For example, a
                        // gift-card error with an empty PSP message keeps the gift card title and
                        // the acept button.
                        if (errorData.message.isNotEmpty()) {
                            errorMessage = errorData.messageId
                            retryTextId = errorData.buttonTextId
                            errorTitle = errorData.titleId
                        }
                    }
                    // Uses whatever title, message and button the steps above settled on, so the
                    // PSP mapping decides this popup's text.
                    if (errorCode == "PAYMENTS_PSP_NOT_ACTIVE_ONLINE_CARD") {
                        fragment.context?.let {
                            showNotActiveCardPopUp(it, { retryOrCancelOnNotActiveCardRetry(fragment, value) }, fragment.getString(retryTextId), errorTitle, errorMessage,
                                { retryOrCancelOnNotActiveCardClick(fragment, value) }, false, false, false, fragment.coreUserProfileHelper.getCartId(),
                                fragment.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss"), false)
                        }
                        fragment.dismissProgressDialog()
                        return
                    }
                    // Both a 409 status and RESOURCE_CONFLICT as the first code are needed; a 409
                    // carrying another code falls through to the generic popup.
                    if (value.httpCode == HttpURLConnection.HTTP_CONFLICT && (value.errorBody.firstOrNull()?.code == "RESOURCE_CONFLICT")) {
                        fragment.showCartLockPopup()
                        fragment.dismissProgressDialog()
                        return
                    }
                    fragment.context?.let {
                        // Fallback popup for every error not caught above, with the cart id and a
                        // formatted current time passed in.
                        showErrorWithRetry(it, { retryOrCancelOnNetworkErrorAlt(fragment, value) }, fragment.getString(retryTextId), errorTitle, errorMessage,
                            { retryOrCancelOnErrorClick(fragment, value) }, false, false, false, fragment.coreUserProfileHelper.getCartId(),
                            fragment.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss"), false)
                    }
                    fragment.dismissProgressDialog()
                }
                // Also reached after the malformed-cart check succeeds, ending the Error case with
                // no popup shown here.
                return
            }
            PaymentsResponseState.Idle -> {}
        }
    }

    companion object {
        /**
         * Coupon-alert action for the payment error; ErrorType.NO_INTERNET_CONNECTION replays the
         * last event, and any other type cancels at CREATE_ORDER.
         */
        private fun retryOrCancelOnNetworkError(fragment: PaymentOptionsListFragmentV2, value: PaymentsResponseState.Error) {
            when (value.errorType) {
                ErrorType.NO_INTERNET_CONNECTION -> fragment.paymentViewModel.retryLastEvent()
                else -> fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }
        /**
         * Dismissal action of the payment error alert, with the same retry or cancel choice.
         */
        private fun retryOrCancelOnPaymentAlertDismiss(fragment: PaymentOptionsListFragmentV2, value: PaymentsResponseState.Error) {
            when (value.errorType) {
                ErrorType.NO_INTERNET_CONNECTION -> fragment.paymentViewModel.retryLastEvent()
                else -> fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }
        /**
         * Retry action of the inactive-card popup; a lost connection replays the last event,
         * otherwise the transaction is cancelled.
         */
        private fun retryOrCancelOnNotActiveCardRetry(fragment: PaymentOptionsListFragmentV2, value: PaymentsResponseState.Error) {
            when (value.errorType) {
                ErrorType.NO_INTERNET_CONNECTION -> fragment.paymentViewModel.retryLastEvent()
                else -> fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }
        /**
         * Click action of the inactive-card popup, with the same choice as its retry action.
         */
        private fun retryOrCancelOnNotActiveCardClick(fragment: PaymentOptionsListFragmentV2, value: PaymentsResponseState.Error) {
            when (value.errorType) {
                ErrorType.NO_INTERNET_CONNECTION -> fragment.paymentViewModel.retryLastEvent()
                else -> fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }
        /**
         * Retry action of the generic error popup.
         */
        private fun retryOrCancelOnNetworkErrorAlt(fragment: PaymentOptionsListFragmentV2, value: PaymentsResponseState.Error) {
            when (value.errorType) {
                ErrorType.NO_INTERNET_CONNECTION -> fragment.paymentViewModel.retryLastEvent()
                else -> fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }
        /**
         * Setting the flag before removeCoupon lets the view model know the removal follows the
         * redemption alert.
         */
        private fun clearCouponOnAlertDismiss(fragment: PaymentOptionsListFragmentV2) {
            fragment.paymentViewModel.isCouponRedemptionAlertTriggered = true
            fragment.paymentViewModel.removeCoupon()
        }
        /**
         * Click action of the generic error popup; retry only for a lost connection.
         */
        private fun retryOrCancelOnErrorClick(fragment: PaymentOptionsListFragmentV2, value: PaymentsResponseState.Error) {
            when (value.errorType) {
                ErrorType.NO_INTERNET_CONNECTION -> fragment.paymentViewModel.retryLastEvent()
                else -> fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }
        /**
         * Second action of the coupon limit alert; it does the same as the dismissal action, so
         * either choice drops the coupon.
         */
        private fun clearCouponAfterRedemptionAlert(fragment: PaymentOptionsListFragmentV2) {
            fragment.paymentViewModel.isCouponRedemptionAlertTriggered = true
            fragment.paymentViewModel.removeCoupon()
        }
    }
}
