/*
 * Turns each create-order state from a flow into UI actions on the wrapped fragment: a progress
 * dialog while loading, navigation to the payment confirmation screen on success, and a dialog or
 * navigation on error. Error handling is an ordered chain of checks that each return at their
 * first match, so an earlier check hides every later one. Only when no specific case matches does
 * the generic retry dialog appear, with title, message and button resources possibly overridden by
 * the gift card or PSP lookups. The companion functions are the dialog button callbacks. All state
 * is read from the fragment and its paymentViewModel; the collector keeps none of its own.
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
 * Holds only the fragment reference; observeOrdersResume builds a new instance for each collect
 * call.
 */
internal class OrdersResumeCollector(private val fragment: CmrPuntosSplitV2) :
    FlowCollector<PaymentsResponseState<CreateOrderResponseViewState>> {

    /**
     * Runs once per emitted state on the collecting coroutine; Idle is deliberately a no-op.
     */
    override suspend fun emit(state: PaymentsResponseState<CreateOrderResponseViewState>) {
        when (state) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> {
                // Closes the dialog opened by Loading before leaving this screen.
                fragment.dismissProgressDialog()
                // The destination reads these values by the same string keys, so renaming a key
                // here means renaming it there. If no card is selected, the safe call plus
                // toString() passes the literal string "null" as the card id.
                val bundle = bundleOf(
                    "orderId" to state.response.orderNumber,
                    "key_preferred_address" to fragment.paymentViewModel.preferredAddressID,
                    "should_show_preferred_payment" to fragment.paymentViewModel.getShouldShowPreferredPaymentSwitch(
                        fragment.paymentViewModel.selectedPaymentOption.value.id,
                        fragment.paymentViewModel.selectedCard.value?.id.toString()
                    ),
                    "ARG_HEADER_HASHMAP_CC" to fragment.headerMapCreateOrder,
                    "coupon_id" to fragment.paymentViewModel.couponData.value.couponId,
                    "ARG_ANALYTICS_HASHMAP_PAYMENT" to fragment.paymentViewModel.getPaymentAnalyticsDataV2(),
                    "faPartialCartId" to state.response.partialCartId,
                    "cmr_quota_promotions" to fragment.paymentViewModel.cmrCreditCardPromotions,
                    "ext_cc_quota_promotions" to fragment.paymentViewModel.externalCreditCardPromotions,
                    "orderResponse" to state.response
                )
                // Passing null NavOptions uses whatever options the action defines in the
                // navigation graph.
                fragment.navController.navigate(
                    R.id.action_cmrPuntosSplitV2Fragment_to_paymentConfirmationFragment,
                    bundle,
                    null
                )
            }
            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                // When isUnauthorisedUser returns true, this collector shows nothing else for the
                // error.
                if (fragment.isUnauthorisedUser(state.errorType)) return
                // Reservation alerts take precedence over every error code check below.
                if (state.reservationAlerts.isNotEmpty()) {
                    fragment.showReservationAlertPopup(state.reservationAlerts)
                    return
                }
                // Only the first errorBody entry is inspected. For example, a 404 whose first code
                // is anything other than RESOURCE_NOT_EXISTS falls through to the later checks.
                if (state.httpCode == 404 && state.errorBody.firstOrNull()?.code == "RESOURCE_NOT_EXISTS") {
                    fragment.navigateToCart()
                    return
                }
                val errCode = state.errorBody.firstOrNull()?.code
                // Both cart codes open the cart error dialog, which receives the code and the
                // state's cart id.
                if (errCode == "CHECKOUT_CART_RECREATED" || errCode == "CHECKOUT_CART_PURGED") {
                    val cartId = state.cartId.ifEmpty { "" }
                    fragment.showCartErrorDialog(errCode, cartId)
                    return
                }
                // Defaults for the generic dialog; later branches may overwrite all three.
                var title = R.string.error_we_are_sorry
                var message = R.string.error_payment_not_charged_title
                var buttonText = R.string.payment_accept
                // If checkForMalformedCartError returns true, the whole block is skipped and this
                // collector shows no dialog.
                if (!fragment.checkForMalformedCartError(state.errorBody)) {
                    // Unlike most checks, this one matches any errorBody entry. It only swaps
                    // resources and does not return, so the PSP lookup below can still override
                    // them.
                    val isGiftCardSecurityError = state.errorBody.any {
                        it.code == "PAYMENTS_GIFT_CARD_INVALID_SECURITY_CODE"
                    }
                    if (isGiftCardSecurityError) {
                        message = R.string.gift_card_security_error
                        title = R.string.gift_card_title
                        buttonText = R.string.acept
                    }
                    // Coupon limit is matched on the first entry only; the alert text comes from
                    // the view model using country code and remote coupon config.
                    if (state.errorBody.firstOrNull()?.code == "CHECKOUT_COUPON_LIMIT_EXHAUSTED") {
                        val couponRedemptionAlert = fragment.context?.let {
                            fragment.paymentViewModel.getCouponRedemptionAlertValues(fragment.countryCode,
                                fragment.checkoutFirebaseHelper.applyCouponErrorConfig(), state.errorBody.firstOrNull()?.code,
                                it
                            )
                        }
                        // Without a context no alert is shown, yet the return below still ends
                        // handling, so the user sees nothing.
                        fragment.context?.let {
                            showCouponRedemptionAlert(
                                it,
                                couponRedemptionAlert?.first.toString(),
                                couponRedemptionAlert?.second.toString(),
                                fragment.faThemeFactory,
                                fragment.layoutInflater,
                                { onCouponRedemptionAlertDismiss(fragment) },
                                { onCouponRedemptionAlertRemove(fragment) }
                            )
                        }
                        // Stops here so the generic retry dialog is never shown on top of the
                        // coupon alert.
                        return
                    }
                    // This matches CHECKOUT_PAYMENT_ERROR anywhere in errorBody, and the alert
                    // text is built from the matched entry's code.
                    if (!state.errorBody.firstOrNull {
                        it.code == "CHECKOUT_PAYMENT_ERROR"
                    }?.code.isNullOrEmpty()) {
                        // The code is passed as a literal because the condition above already
                        // guarantees a matching entry.
                        val couponRedemptionAlert = fragment.context?.let {
                            fragment.paymentViewModel.getCouponRedemptionAlertValues(fragment.countryCode,
                                fragment.checkoutFirebaseHelper.applyCouponErrorConfig(), "CHECKOUT_PAYMENT_ERROR",
                                it
                            )
                        }
                        fragment.context?.let {
                            showCouponRedemptionAlert(
                                it,
                                couponRedemptionAlert?.first.toString(),
                                couponRedemptionAlert?.second.toString(),
                                fragment.faThemeFactory,
                                fragment.layoutInflater,
                                {
                                    // Both alert buttons lead to the same retry-or-cancel
                                    // decision.
                                    retryOrCancelPayment(state, fragment)
                                },
                                {
                                    retryOrCancelPayment(state, fragment)
                                }
                            )
                        }
                        return
                    }
                    // Read again from the first entry and reused by the insufficient-funds,
                    // not-active-card and 409 checks.
                    val responseErrorCode = state.errorBody.firstOrNull()?.code
                    if (PaymentUtil.checkPSPInsufficientFundsError(responseErrorCode)) {
                        // orEmpty() turns a missing code into an empty string for the popup.
                        fragment.showInsufficientCardPopup(responseErrorCode.orEmpty())
                        return
                    }
                    // requireContext() throws if the fragment is not attached. The two flags tell
                    // the lookup which card type is selected.
                    fragment.checkForPSPErrorCodes(
                        state.errorBody,
                        fragment.paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.CMR_CREDIT_CARD,
                        fragment.requireContext(),
                        isBancoWelderelDebit = fragment.paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD
                    ).run {
                        // Resources are replaced only when the lookup produced a non-empty
                        // message, and then all three are replaced together.
                        if (this.message.isNotEmpty()) {
                            message = this.messageId
                            buttonText = this.buttonTextId
                            title = this.titleId
                        }
                    }
                    // The not-active-card popup uses the same resources as the generic dialog,
                    // after any gift card or PSP override.
                    if (responseErrorCode == "PAYMENTS_PSP_NOT_ACTIVE_ONLINE_CARD") {
                        showNotActiveCardPopUp(
                            context = fragment.requireContext(),
                            closeButtonCallBack = {
                                retryOrCancelPaymentAlt(state, fragment)
                            },
                            buttonText = fragment.getString(buttonText),
                            title = title,
                            message = message,
                            buttonClickCallback = {
                                retryOrCancelPaymentAlt(state, fragment)
                            },
                            setCanceledOnTouchOutside = false,
                            setCancelableOnBackPress = false,
                            cartId = fragment.coreUserProfileHelper.getCartId(),
                            currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime(
                                "MMMM dd, yyyy HH:mm:ss"
                            )
                        )
                        return
                    } else if (state.httpCode == 409) {
                        if (state.errorBody.firstOrNull()?.code == "RESOURCE_CONFLICT") {
                            fragment.showCartLockPopup()
                            return
                        }
                    }
                    // Generic fallback. It cannot be dismissed by touch or back press, so the user
                    // must press a button, and each button routes to handleCreateOrderFailure. The
                    // cart id and timestamp are shown in the dialog.
                    showErrorWithRetry(
                        context = fragment.requireContext(),
                        closeButtonCallBack = {
                            handleCreateOrderFailure(state, fragment)
                        },
                        buttonText = fragment.getString(buttonText),
                        title = title,
                        message = message,
                        buttonClickCallback = {
                            handleCreateOrderFailure(state, fragment)
                        },
                        setCanceledOnTouchOutside = false,
                        setCancelableOnBackPress = false,
                        cartId = fragment.coreUserProfileHelper.getCartId(),
                        currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime(
                            "MMMM dd, yyyy HH:mm:ss"
                        )
                    )
                }
            }
            is PaymentsResponseState.Idle -> {
            }
        }
    }

    /**
     * The fragment is passed in explicitly so these functions can be called from the dialog
     * lambdas and from outside the collector.
     */
    internal companion object {

        /**
         * Sets the triggered flag before removing the coupon, the same as the dismiss path.
         */
        fun onCouponRedemptionAlertRemove(fragment: CmrPuntosSplitV2) {
            fragment.paymentViewModel.isCouponRedemptionAlertTriggered = true
            fragment.paymentViewModel.removeCoupon()
        }

        /**
         * Dismissing the alert also removes the coupon, so no button keeps it applied.
         */
        fun onCouponRedemptionAlertDismiss(fragment: CmrPuntosSplitV2) {
            fragment.paymentViewModel.isCouponRedemptionAlertTriggered = true
            fragment.paymentViewModel.removeCoupon()
        }

        // Retries the last event when offline, otherwise cancels the create-order transaction.
        fun handleCreateOrderFailure(
            state: PaymentsResponseState.Error,
            fragment: CmrPuntosSplitV2
        ) {
            // Only NO_INTERNET_CONNECTION retries; every other error type cancels the CREATE_ORDER
            // transaction.
            if (state.errorType == ErrorType.NO_INTERNET_CONNECTION) {
                fragment.paymentViewModel.retryLastEvent()
            } else {
                fragment.paymentViewModel.cancelPaymentTransaction(
                    TransactionEvent.CREATE_ORDER
                )
            }
        }

        /**
         * Applies the same rule as handleCreateOrderFailure for the CHECKOUT_PAYMENT_ERROR alert
         * buttons.
         */
        fun retryOrCancelPayment(
            state: PaymentsResponseState.Error,
            fragment: CmrPuntosSplitV2
        ) {
            if (state.errorType == ErrorType.NO_INTERNET_CONNECTION) {
                fragment.paymentViewModel.retryLastEvent()
            } else {
                fragment.paymentViewModel.cancelPaymentTransaction(
                    TransactionEvent.CREATE_ORDER
                )
            }
        }

        /**
         * Applies the same rule again for both buttons of the not-active-card popup.
         */
        fun retryOrCancelPaymentAlt(
            state: PaymentsResponseState.Error,
            fragment: CmrPuntosSplitV2
        ) {
            if (state.errorType == ErrorType.NO_INTERNET_CONNECTION) {
                fragment.paymentViewModel.retryLastEvent()
            } else {
                fragment.paymentViewModel.cancelPaymentTransaction(
                    TransactionEvent.CREATE_ORDER
                )
            }
        }
    }
}
