/*
 * Turns create-order response states into UI for the payment options fragment: a progress dialog
 * while loading, navigation to a PSE web view or to order confirmation on success, and, on error,
 * a chain of checks that each handle one kind of failure and return early. Order decides the
 * outcome, so a response that matches several checks gets only the first one's dialog. All work
 * reads and writes the fragment's paymentViewModel, whose selected option value must be a
 * SimplePaymentOption or the casts throw. Dialog buttons call companion helpers that either retry
 * the last event on NO_INTERNET_CONNECTION, cancel the CREATE_ORDER transaction, or remove the
 * coupon.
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
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps a reference to the fragment and reaches all UI and view model state through it; the
 * collector holds no state of its own.
 */
internal class OrderResumeCollector(private val fragment: PaymentOptionsListFragmentV2) :
    FlowCollector<PaymentsResponseState<CreateOrderResponseViewState>> {
    /**
     * Runs for each emitted state on the collecting coroutine; Idle leaves the UI untouched, and
     * Loading only shows the progress dialog, which the Success branch and most Error paths later
     * dismiss.
     */
    override suspend fun emit(state: PaymentsResponseState<CreateOrderResponseViewState>) {
        when (state) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> {

            fragment.dismissProgressDialog()
            // PSE orders go to a web view with the response's redirectUrl; every other option type
            // goes to the confirmation screen.
            if ((fragment.paymentViewModel.selectedPaymentOption.value as SimplePaymentOption).type
                == PaymentOptionType.PSE
            ) {

                // Falls back to an empty string when the fragment has no activity or the launching
                // intent has no promiseId extra, so the bundle always gets a String.
                val promiseId = fragment.activity?.intent?.getStringExtra("promiseId") ?: ""
                // The whole response is passed as orderResponse, alongside copies of its
                // redirectUrl and orderNumber.
                val bundle = bundleOf(
                    "redirectUrl" to state.response.redirectUrl,
                    "paymentIntentId" to fragment.paymentViewModel.paymentIntentId,
                    "promiseId" to promiseId,
                    "orderNumber" to state.response.orderNumber,
                    "orderResponse" to state.response
                )
                fragment.findNavController()
                    .navigate(R.id.action_paymentLandingPageFragmentV2_to_pseWebViewFragment, bundle, null)
            } else {

                // A null selected card becomes the text "null" for the card id, because toString
                // on a null value returns "null". The couponData value is cast to a non-null
                // Coupon, so a null value throws before navigation happens.
                val bundle = bundleOf(
                    "orderId" to state.response.orderNumber,
                    "key_preferred_address" to fragment.paymentViewModel.preferredAddressID,
                    "should_show_preferred_payment" to
                            fragment.paymentViewModel.getShouldShowPreferredPaymentSwitch(
                                (fragment.paymentViewModel.selectedPaymentOption
                                .value as SimplePaymentOption).id,
                                (fragment.paymentViewModel.selectedCard.value as Card?)?.id.toString()
                            ),
                    "ARG_HEADER_HASHMAP_CC" to fragment.headerMapCreateOrder,
                    "coupon_id" to (fragment.paymentViewModel.couponData.value as Coupon).couponId,
                    "ARG_ANALYTICS_HASHMAP_PAYMENT" to fragment.paymentViewModel.paymentAnalyticsDataV2,
                    "faPartialCartId" to state.response.partialCartId,
                    "cmr_quota_promotions" to fragment.paymentViewModel.cmrCreditCardPromotions,
                    "ext_cc_quota_promotions" to fragment.paymentViewModel.externalCreditCardPromotions,
                    "orderResponse" to state.response
                )
                fragment.navController.navigate(R.id.action_paymentLandingPageFragmentV2_to_paymentConfirmationFragment,
                    bundle, null)
            }
        }
            is PaymentsResponseState.Error -> {

                // Unauthorised errors only dismiss the progress dialog here and skip every later
                // check.
                if (fragment.isUnauthorisedUser(state.errorType)) {
                fragment.dismissProgressDialog()
                return
            }

            // Reservation alerts take priority over any error code, and the popup is told it comes
            // from create order.
            if (state.reservationAlerts.isNotEmpty()) {
                fragment.showReservationAlertPopup(state.reservationAlerts, isFromCreateOrder = true)
                fragment.dismissProgressDialog()
                return
            }

            // Check for specific cart errors (recreated or purged)
            val errorCode = state.errorBody.firstOrNull()?.code
            // Only the first errorBody entry is compared, so [X, CHECKOUT_CART_PURGED] is not
            // caught here and falls through to the later checks.
            if (errorCode == "CHECKOUT_CART_RECREATED" ||
                errorCode == "CHECKOUT_CART_PURGED"
            ) {

                fragment.showCartErrorDialog(
                    errorCode,
                    state.cartId.takeIf { it.isNotEmpty() } ?: ""
                )
                fragment.dismissProgressDialog()
                return
            }

            // Yape handling applies only when the selected option is EXTERNAL_YAPE and
            // YapeErrorCodes recognises the first code, with a missing code tested as "". With no
            // context nothing is handled, yet the method still dismisses the dialog and returns.
            if ((fragment.paymentViewModel.selectedPaymentOption
                    .value as SimplePaymentOption).type ==
                PaymentOptionType.EXTERNAL_YAPE
            ) {
                val errorCodeStr = state.errorBody.firstOrNull()?.code
                if (YapeErrorCodes.isYapeErrorPresent(errorCodeStr ?: "")) {
                    fragment.context?.let {
                        fragment.paymentViewModel.handleExternalYapeErrors(
                            state.errorBody,
                            it
                        )
                    }
                    fragment.dismissProgressDialog()
                    return
                }
            }

            // These are defaults for the generic retry dialog at the end; the gift card check and
            // the PSP holder may replace them before they are used.
            var errorTitle = R.string.error_we_are_sorry
            var errorMessage = R.string.error_payment_not_charged_title
            var buttonText = R.string.retry

            // When checkForMalformedCartError reports true, the method returns at once, with no
            // dismissProgressDialog call in this branch.
            val isMalformedCartError = fragment.checkForMalformedCartError(state.errorBody)
            if (isMalformedCartError) {
               return
            }

            // Unlike the earlier checks, this searches every entry, and it only swaps the dialog
            // texts without returning. An errorBody of just
            // [PAYMENTS_GIFT_CARD_INVALID_SECURITY_CODE] therefore reaches the final dialog with
            // the gift card title and accept button, unless the PSP holder overrides them.
            val isGiftCardInvalidSecurityCodeError =
                state.errorBody.find { it.code == "PAYMENTS_GIFT_CARD_INVALID_SECURITY_CODE" }

            if (isGiftCardInvalidSecurityCodeError != null) {
                errorTitle = R.string.gift_card_title
                errorMessage = R.string.gift_card_security_error
                buttonText = R.string.acept
            }

            val couponLimitExhaucedError = state.errorBody.firstOrNull()

            // Coupon exhaustion is checked on the first entry only; both alert buttons mark the
            // alert as triggered and remove the coupon.
            if (couponLimitExhaucedError?.code == "CHECKOUT_COUPON_LIMIT_EXHAUSTED") {
                fragment.context?.let { currentContext ->
                    val (title, message) = fragment.paymentViewModel.getCouponRedemptionAlertValues(
                        fragment.countryCode,
                        fragment.checkoutFirebaseHelper.applyCouponErrorConfig(),
                        state.errorBody.firstOrNull()?.code,
                        currentContext
                    )
                    showCouponRedemptionAlert(
                        currentContext,
                        title,
                        message,
                        fragment.faThemeFactory,
                        fragment.layoutInflater,
                        { clearCouponAndRemove(fragment) },
                        { removeCouponConfirmed(fragment) }
                    )
                }
                fragment.dismissProgressDialog()
                return
            }
            // CHECKOUT_PAYMENT_ERROR may appear anywhere in the list, and the alert text is built
            // from the matched entry's code.
            val noInternetErrorBody =
                state.errorBody.find { it.code == "CHECKOUT_PAYMENT_ERROR" }

            // The code is non-empty whenever a matching entry exists, because it is then
            // CHECKOUT_PAYMENT_ERROR. Both alert buttons retry on a no-internet error and cancel
            // the order otherwise.
            val noInternetErrorbodyCode = noInternetErrorBody?.code

            if (!noInternetErrorbodyCode.isNullOrEmpty()) {
                fragment.context?.let { currentContext ->
                    val (title, message) = fragment.paymentViewModel.getCouponRedemptionAlertValues(
                        fragment.countryCode,
                        fragment.checkoutFirebaseHelper.applyCouponErrorConfig(),
                        noInternetErrorbodyCode,
                        currentContext
                    )
                    showCouponRedemptionAlert(
                        currentContext,
                        title,
                        message,
                        fragment.faThemeFactory,
                        fragment.layoutInflater,
                        { cancelOrRetryPaymentAfterError(state, fragment) },
                        { cancelOrRetryPayment(state, fragment) }
                    )
                }
                fragment.dismissProgressDialog()
                return
            }

            val errorBodyCode = state.errorBody.firstOrNull()?.code
            // Insufficient-funds codes are tested on the first entry, and that same code is passed
            // to the popup.
            if (PaymentUtil.checkPSPInsufficientFundsError(errorBodyCode)) {
                fragment.showInsufficientCardPopup(errorBodyCode)
                fragment.dismissProgressDialog()
                return
            }

            // With no context the whole PSP block is skipped, so even
            // PAYMENTS_PSP_NOT_ACTIVE_ONLINE_CARD then falls through to the 409 check and the
            // generic dialog.
            fragment.context?.let { context ->
                val holder = fragment.checkForPSPErrorCodes(
                    state.errorBody,
                    isCMRCardSelected = (fragment.paymentViewModel.selectedPaymentOption.value
                            as SimplePaymentOption).type == PaymentOptionType.CMR_CREDIT_CARD,
                    context,
                    isBFDCSelected = (fragment.paymentViewModel.selectedPaymentOption.value
                            as SimplePaymentOption).type == PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD
                )
                // The holder's resource ids replace the current texts only when it produced a
                // non-empty message.
                if (holder.message.isNotEmpty()) {
                    errorMessage = holder.messageId
                    buttonText = holder.buttonTextId
                    errorTitle = holder.titleId
                }

                // The inactive-card popup uses the texts chosen so far, including the holder's
                // button label, plus the cart id and the current time formatted with the pattern
                // "MMMM dd, yyyy HH:mm:ss".
                if (errorBodyCode == "PAYMENTS_PSP_NOT_ACTIVE_ONLINE_CARD") {
                    val retryString = fragment.getString(buttonText)
                    val id = fragment.coreUserProfileHelper.getCartId()
                    val formattedDate =
                        fragment.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")

                    showNotActiveCardPopUp(
                        context = context,
                        { switchOrderError(state, fragment) },
                        retryString,
                        errorTitle,
                        errorMessage,
                        { switchOrderErrorAlt(state, fragment) },
                        isUPIError = false,
                        margin = false,
                        cartId = id,
                        dateAndTime = formattedDate,
                        isFromCart = false
                    )
                    fragment.dismissProgressDialog()
                    return

                }
            }

            // Both conditions must hold: HTTP 409 and RESOURCE_CONFLICT as the first code; a 409
            // with any other code goes to the generic dialog.
            if (state.httpCode == 409 &&
                state.errorBody.firstOrNull()?.code == "RESOURCE_CONFLICT"
            ) {
                fragment.showCartLockPopup()
                fragment.dismissProgressDialog()
                return
            }

            // This is the fallback for every error not handled above; dialogContext may be null
            // here, since this path does not check it.
            val dialogContext = fragment.context
            val retryText = fragment.getString(buttonText)
            val id = fragment.coreUserProfileHelper.getCartId()
            val formattedDate =
                fragment.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
            // Both actions go to helpers that retry the last event on NO_INTERNET_CONNECTION and
            // cancel the CREATE_ORDER transaction otherwise.
            showErrorWithRetry(
                context = dialogContext,
                { switchOrderErrorDirect(state, fragment) },
                retryText,
                errorTitle,
                errorMessage,
                { switchOrderErrorSwitch(state, fragment) },
                isUPIError = false,
                margin = false,
                cartId = id,
                dateAndTime = formattedDate,
                isFromCart = false
            )
            fragment.dismissProgressDialog()
        }
            is PaymentsResponseState.Idle -> { }
        }
    }

    /**
     * Each dialog callback captures the Error state it was built from, so the cast to Error inside
     * these helpers holds, because they are only wired in the Error branch. All six retry helpers
     * branch the same way on errorType.
     */
    companion object {
        private fun cancelOrRetryPaymentAfterError(
            state: PaymentsResponseState<CreateOrderResponseViewState>,
            fragment: PaymentOptionsListFragmentV2
        ) {
            // A no-internet error retries the last view model event; any other error type cancels
            // the CREATE_ORDER transaction.
            if ((state as PaymentsResponseState.Error).errorType == ErrorType.NO_INTERNET_CONNECTION) {
                fragment.paymentViewModel.retryLastEvent()
            } else {
                fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }

        private fun switchOrderError(
            state: PaymentsResponseState<CreateOrderResponseViewState>,
            fragment: PaymentOptionsListFragmentV2
        ) {
            when ((state as PaymentsResponseState.Error).errorType) {
                ErrorType.NO_INTERNET_CONNECTION -> {
                    fragment.paymentViewModel.retryLastEvent()
                }
                else -> {
                    fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
                }
            }
        }

        private fun switchOrderErrorAlt(
            state: PaymentsResponseState<CreateOrderResponseViewState>,
            fragment: PaymentOptionsListFragmentV2
        ) {
            when ((state as PaymentsResponseState.Error).errorType) {
                ErrorType.NO_INTERNET_CONNECTION -> {
                    fragment.paymentViewModel.retryLastEvent()
                }
                else -> {
                    fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
                }
            }
        }

        private fun switchOrderErrorDirect(
            state: PaymentsResponseState<CreateOrderResponseViewState>,
            fragment: PaymentOptionsListFragmentV2
        ) {
            when ((state as PaymentsResponseState.Error).errorType) {
                ErrorType.NO_INTERNET_CONNECTION -> {
                    fragment.paymentViewModel.retryLastEvent()
                }
                else -> {
                    fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
                }
            }
        }

        private fun switchOrderErrorSwitch(
            state: PaymentsResponseState<CreateOrderResponseViewState>,
            fragment: PaymentOptionsListFragmentV2
        ) {
            when ((state as PaymentsResponseState.Error).errorType) {
                ErrorType.NO_INTERNET_CONNECTION -> {
                    fragment.paymentViewModel.retryLastEvent()
                }
                else -> {
                    fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
                }
            }
        }

        private fun cancelOrRetryPayment(
            state: PaymentsResponseState<CreateOrderResponseViewState>,
            fragment: PaymentOptionsListFragmentV2
        ) {
            if ((state as PaymentsResponseState.Error).errorType == ErrorType.NO_INTERNET_CONNECTION) {
                fragment.paymentViewModel.retryLastEvent()
            } else {
                fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }

        /**
         * Sets isCouponRedemptionAlertTriggered before removeCoupon runs, so the flag is already
         * true when the removal starts.
         */
        private fun clearCouponAndRemove(fragment: PaymentOptionsListFragmentV2) {
            fragment.paymentViewModel.isCouponRedemptionAlertTriggered = true
            fragment.paymentViewModel.removeCoupon()
        }

        private fun removeCouponConfirmed(fragment: PaymentOptionsListFragmentV2) {
            fragment.paymentViewModel.isCouponRedemptionAlertTriggered = true
            fragment.paymentViewModel.removeCoupon()
        }
    }
}
