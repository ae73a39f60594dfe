/*
 * Turns each create-order state from the fragment's payment view model into UI on that fragment.
 * Loading shows a progress dialog, Success either starts a 3DS challenge or opens the confirmation
 * screen, and Error shows one of several alerts. The collector keeps no state of its own:
 * everything it reads and changes lives on the fragment and its paymentViewModel. Error handling
 * is an ordered chain of checks in which the first match shows its dialog and returns, so
 * reordering the checks changes which dialog wins when several codes apply. The companion helpers
 * are the button callbacks of those dialogs.
 */
package com.welderel.checkout.payment.ui

import androidx.core.os.bundleOf
import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showCouponRedemptionAlert
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.cart.util.showNotActiveCardPopUp
import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only the fragment reference, and OrderResponseObserver creates a new instance each time it
 * starts collecting.
 */
class OrderResponseCollector(private val fragment: CmrPuntosSplitV2) :
    FlowCollector<PaymentsResponseState<CreateOrderResponseViewState>> {

    /**
     * Called once per emitted state; the Success and Error branches dismiss the progress dialog
     * first so the Loading dialog never stays over a result or an alert.
     */
    override suspend fun emit(state: PaymentsResponseState<CreateOrderResponseViewState>) {
        when (state) {
            is PaymentsResponseState.Idle -> {
                // Initial state, nothing to do
            }
            is PaymentsResponseState.Loading -> {
                fragment.showProgressDialog()
            }
            is PaymentsResponseState.Success -> {
                fragment.dismissProgressDialog()
                val orderResponse = state.response

                // A non-empty authentication transaction id means the order still awaits 3DS
                // authentication; an empty id is treated as a placed order and leads to
                // navigation.
                if (orderResponse.authenticationTransactionId.isNotEmpty()) {
                    // 3DS authentication required
                    val isChallengeExecuted = fragment.paymentViewModel.hasExecutedChallenge(
                        orderResponse.authenticationTransactionId
                    )
                    // Checking the executed id keeps a repeated emission of the same response from
                    // starting the same challenge twice.
                    if (!isChallengeExecuted) {
                        // With no challengeObserver nothing starts and the id is not marked, so a
                        // later emission of the same response can still start the challenge.
                        fragment.paymentViewModel.challengeObserver?.let {
                            fragment.paymentViewModel.start3DsChallenge(
                                orderResponse.authenticationTransactionId,
                                orderResponse.paReq,
                                it
                            )
                            // The id is marked only after start3DsChallenge has been called with
                            // it.
                            fragment.paymentViewModel.markChallengeAsExecuted(
                                orderResponse.authenticationTransactionId
                            )
                        }
                    }
                } else {
                    // Navigate to confirmation page
                    val bundle = bundleOf(
                        "orderId" to orderResponse.orderNumber,
                        "key_preferred_address" to fragment.paymentViewModel.preferredAddressID,
                        "should_show_preferred_payment" to fragment.paymentViewModel.getShouldShowPreferredPaymentSwitch(
                            fragment.paymentViewModel.selectedPaymentOption.value.id,
                            fragment.paymentViewModel.selectedCard.value?.id.toString()
                        ),
                        "ARG_HEADER_HASHMAP_CC" to fragment.headerMapCreateOrder,
                        "coupon_id" to fragment.paymentViewModel.couponData.value.couponId,
                        "ARG_ANALYTICS_HASHMAP_PAYMENT" to fragment.paymentViewModel.getPaymentAnalyticsDataV2(),
                        "faPartialCartId" to orderResponse.partialCartId,
                        "cmr_quota_promotions" to fragment.paymentViewModel.cmrCreditCardPromotions,
                        "ext_cc_quota_promotions" to fragment.paymentViewModel.externalCreditCardPromotions,
                        "orderResponse" to state.response
                    )
                    // The bundle holds the order number, the full response and view model values
                    // read at this moment; the selected card id goes through toString, so a null
                    // card is passed as the text "null".
                    fragment.navController.navigate(
                        R.id.action_cmrPuntosSplitV2Fragment_to_paymentConfirmationFragment,
                        bundle,
                        null
                    )
                }
            }
            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                // When the fragment treats the error type as unauthorised, this collector shows
                // nothing further.
                if (fragment.isUnauthorisedUser(state.errorType)) {
                    return
                }
                // Handle reservation alerts
                if (state.reservationAlerts.isNotEmpty()) {
                    // Reservation alerts take priority over every error body code checked below.
                    fragment.showReservationAlertPopup(
                        alerts = state.reservationAlerts
                    )
                    return
                }
                // Handle 404 resource not exists
                if (state.httpCode == 404 &&
                    state.errorBody.firstOrNull()?.code == "RESOURCE_NOT_EXISTS"
                ) {
                    // This needs both HTTP 404 and RESOURCE_NOT_EXISTS as the first body code; the
                    // same code under another HTTP status falls through to the later checks.
                    fragment.navigateToCart()
                    return
                }
                // Handle CartRecreated or CartPurged
                when (state.errorBody.firstOrNull()?.code) {
                    "CHECKOUT_CART_RECREATED", "CHECKOUT_CART_PURGED" -> {
                        // first() cannot throw here because the when only matches when a first
                        // entry exists with one of these codes.
                        fragment.showCartErrorDialog(
                            state.errorBody.first().code,
                            state.cartId.ifEmpty { "" }
                        )
                        return
                    }
                }
                // These defaults reach the final dialogs unless the gift-card or PSP mapping below
                // replaces them.
                var errorTitle = R.string.error_we_are_sorry
                var errorMessage = R.string.error_payment_not_charged_title
                var errorBottomButton = R.string.payment_accept
                // Handle malformed cart error
                if (fragment.checkForMalformedCartError(state.errorBody)) {
                    // A true result ends handling here, and no dialog is shown by this collector.
                    return
                }
                // Unlike most checks, this one looks at every body entry and does not return: it
                // only swaps the texts, and the later checks still choose which dialog shows them.
                val giftCardError = state.errorBody.firstOrNull { it.code == "PAYMENTS_GIFT_CARD_INVALID_SECURITY_CODE" }
                if (giftCardError != null) {
                    errorTitle = R.string.gift_card_title
                    errorMessage = R.string.gift_card_security_error
                    errorBottomButton = R.string.acept
                }
                // Coupon limit exhausted: offer to remove the coupon
                if (state.errorBody.firstOrNull()?.code == "CHECKOUT_COUPON_LIMIT_EXHAUSTED") {
                    // messages stays null when the fragment has no context, and the alert below
                    // then is not shown at all.
                    val messages = fragment.context?.let {
                        fragment.paymentViewModel.getCouponRedemptionAlertValues(
                            fragment.countryCode,
                            fragment.checkoutFirebaseHelper.applyCouponErrorConfig(),
                            state.errorBody.firstOrNull()?.code,
                            it
                        )
                    }
                    fragment.context?.let {
                        // Both buttons of this alert remove the coupon and set the redemption
                        // flag.
                        showCouponRedemptionAlert(
                            it,
                            messages?.first.toString(),
                            messages?.second.toString(),
                            fragment.faThemeFactory,
                            fragment.layoutInflater,
                            { resetCouponRedemptionCallback(fragment) },
                            { resetCouponRedemptionAction(fragment) }
                        )
                    }
                    return
                }
                // Matches a code at any position, and the alert texts are looked up with the
                // matched code.
                if (state.errorBody.any { it.code == "CHECKOUT_PAYMENT_ERROR" && !it.code.isNullOrEmpty()}) {
                    // If the fragment has no context, no alert appears, yet handling still ends at
                    // the return below.
                    val messages = fragment.context?.let {
                        fragment.paymentViewModel.getCouponRedemptionAlertValues(
                            fragment.countryCode,
                            fragment.checkoutFirebaseHelper.applyCouponErrorConfig(),
                            "CHECKOUT_PAYMENT_ERROR",
                            it
                        )
                    }
                    fragment.context?.let {
                        showCouponRedemptionAlert(
                            it,
                            messages?.first.toString(),
                            messages?.second.toString(),
                            fragment.faThemeFactory,
                            fragment.layoutInflater,
                            { retryOrCancelOnErrorA(state, fragment) },
                            { retryOrCancelOnErrorB(state, fragment) }
                        )
                    }
                    return
                } else {
                    // Holds the first body code, or null when the body is empty; it drives both
                    // the insufficient-funds check and the not-active-card comparison below.
                    val insufficientFundsError =
                        state.errorBody.firstOrNull()?.code
                    if (PaymentUtil.checkPSPInsufficientFundsError(insufficientFundsError)) {
                        // orEmpty passes an empty string instead of null to the popup.
                        fragment.showInsufficientCardPopup(insufficientFundsError.orEmpty())
                    } else {
                        // The two flags tell the PSP mapping whether the selected option is a CMR
                        // credit card or a Banco debit card; requireContext throws if the fragment
                        // is no longer attached.
                        val pspError = fragment.checkForPSPErrorCodes(
                            state.errorBody,
                            fragment.paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.CMR_CREDIT_CARD,
                            fragment.requireContext(),
                            fragment.paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD
                        )
                        // An empty message means no PSP mapping applied, so the defaults or
                        // gift-card texts are kept.
                        if (pspError.message.isNotEmpty()) {
                            errorMessage = pspError.messageId
                            errorBottomButton = pspError.buttonTextId
                            errorTitle = pspError.titleId
                        }


                        // This popup receives whatever texts survived the overrides above, and
                        // both of its buttons retry or cancel.
                        if (insufficientFundsError == "PAYMENTS_PSP_NOT_ACTIVE_ONLINE_CARD") {
                            showNotActiveCardPopUp(
                                fragment.context,
                                { retryOrCancelOrderFromCallback(state, fragment) },
                                fragment.getString(errorBottomButton),
                                errorTitle,
                                errorMessage,
                                { retryOrCancelOrder(state, fragment) },
                                false,
                                false,
                                false,
                                fragment.coreUserProfileHelper.getCartId(),
                                fragment.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss"),
                                false
                            )
                        } else {
                            // A 409 with RESOURCE_CONFLICT as the first code shows the cart lock
                            // popup instead of the retry dialog.
                            if (state.httpCode == 409 && state.errorBody.firstOrNull()?.code == "RESOURCE_CONFLICT") {
                                fragment.showCartLockPopup()
                            } else {
                                // Generic fallback: for example, an error with no override keeps
                                // error_we_are_sorry, error_payment_not_charged_title and
                                // payment_accept.
                                showErrorWithRetry(
                                    fragment.context,
                                    {
                                        retryOrCancelOnErrorC(state, fragment)
                                    },
                                    fragment.getString(errorBottomButton),
                                    errorTitle,
                                    errorMessage,
                                    {
                                        retryOrCancelOnErrorD(state, fragment)
                                    },
                                    false,
                                    false,
                                    false,
                                    fragment.coreUserProfileHelper.getCartId(),
                                    fragment.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss"),
                                    false
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * The callbacks capture only the state and the fragment; each one that takes a state casts it
     * to Error, which holds because they are passed only from the Error branch.
     */
    companion object {
        private fun retryOrCancelOrderFromCallback(
            state: PaymentsResponseState<CreateOrderResponseViewState>,
            fragment: CmrPuntosSplitV2
        ) {
            // A lost connection retries the last view model event; any other error type cancels
            // the CREATE_ORDER transaction.
            val errorState = state as PaymentsResponseState.Error
            if (errorState.errorType == ErrorType.NO_INTERNET_CONNECTION) {
                fragment.paymentViewModel.retryLastEvent()
            } else {
                fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }

        /**
         * Positive button of the coupon-limit alert: it sets the redemption flag, then removes the
         * coupon.
         */
        private fun resetCouponRedemptionCallback(fragment: CmrPuntosSplitV2) {
            fragment.paymentViewModel.isCouponRedemptionAlertTriggered = true
            fragment.paymentViewModel.removeCoupon()
        }

        /**
         * Positive button of the CHECKOUT_PAYMENT_ERROR alert, deciding between retry and cancel
         * by the error type.
         */
        private fun retryOrCancelOnErrorA(
            state: PaymentsResponseState<CreateOrderResponseViewState>,
            fragment: CmrPuntosSplitV2
        ) {
            val errorState = state as PaymentsResponseState.Error
            when (errorState.errorType) {
                ErrorType.NO_INTERNET_CONNECTION -> fragment.paymentViewModel.retryLastEvent()
                else -> fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }

        /**
         * Negative button of the CHECKOUT_PAYMENT_ERROR alert, with the same retry-or-cancel rule.
         */
        private fun retryOrCancelOnErrorB(
            state: PaymentsResponseState<CreateOrderResponseViewState>,
            fragment: CmrPuntosSplitV2
        ) {
            val errorState = state as PaymentsResponseState.Error
            when (errorState.errorType) {
                ErrorType.NO_INTERNET_CONNECTION -> fragment.paymentViewModel.retryLastEvent()
                else -> fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }

        /**
         * First callback of the generic retry dialog: retry on lost connection, otherwise cancel
         * the order transaction.
         */
        private fun retryOrCancelOnErrorC(
            state: PaymentsResponseState<CreateOrderResponseViewState>,
            fragment: CmrPuntosSplitV2
        ) {
            val errorState = state as PaymentsResponseState.Error
            if (errorState.errorType == ErrorType.NO_INTERNET_CONNECTION) {
                fragment.paymentViewModel.retryLastEvent()
            } else {
                fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }

        /**
         * Second callback of the generic retry dialog, with the same retry-or-cancel rule.
         */
        private fun retryOrCancelOnErrorD(
            state: PaymentsResponseState<CreateOrderResponseViewState>,
            fragment: CmrPuntosSplitV2
        ) {
            val errorState = state as PaymentsResponseState.Error
            if (errorState.errorType == ErrorType.NO_INTERNET_CONNECTION) {
                fragment.paymentViewModel.retryLastEvent()
            } else {
                fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }

        /**
         * Second callback of the not-active-card popup, with the same retry-or-cancel rule.
         */
        private fun retryOrCancelOrder(
            state: PaymentsResponseState<CreateOrderResponseViewState>,
            fragment: CmrPuntosSplitV2
        ) {
            val errorState = state as PaymentsResponseState.Error
            if (errorState.errorType == ErrorType.NO_INTERNET_CONNECTION) {
                fragment.paymentViewModel.retryLastEvent()
            } else {
                fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }

        /**
         * Negative button of the coupon-limit alert; it also sets the flag and removes the coupon.
         */
        private fun resetCouponRedemptionAction(fragment: CmrPuntosSplitV2) {
            fragment.paymentViewModel.isCouponRedemptionAlertTriggered = true
            fragment.paymentViewModel.removeCoupon()
        }
    }
}
