/*
 * Turns each order-creation response state into screen actions for the gift-card split-payment
 * fragment. Loading shows a progress dialog. Success either starts a 3DS challenge or navigates to
 * payment confirmation. Error leads to login, a reservation popup, a cart redirect and/or an error
 * dialog. All data is read from the fragment's paymentViewModel, and the collector keeps nothing
 * but the fragment reference. The error dialogs' buttons call companion helpers that either retry
 * the view model's last event or cancel the transaction with TransactionEvent.CREATE_ORDER.
 */
package com.welderel.checkout.payment.ui.split

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.flow.FlowCollector

internal class OrdersResponseCollector(
    private val fragment: GiftCardSplitPaymentFragmentV2
) : FlowCollector<PaymentsResponseState<CreateOrderResponseViewState>> {

    override suspend fun emit(value: PaymentsResponseState<CreateOrderResponseViewState>) {
        when (value) {
            is PaymentsResponseState.Loading -> {
                fragment.showProgressDialog()
            }

            is PaymentsResponseState.Success -> {
                fragment.dismissProgressDialog()

                // A non-empty authenticationTransactionId means the order still needs 3DS
                // authentication, so nothing is navigated. An empty id means the order is complete
                // and the user moves on to confirmation.
                if (value.response.authenticationTransactionId.isNotEmpty()) {
                    // The executed-id check stops the same challenge from starting twice if a
                    // Success with the same transaction id is collected again.
                    if(!fragment.paymentViewModel.hasExecutedChallenge(value.response.authenticationTransactionId))
                    {
                        // When challengeObserver is null, no challenge starts and the id stays
                        // unmarked, so a later emission with that id can still start it.
                        fragment.paymentViewModel.challengeObserver?.let {
                            fragment.paymentViewModel.start3DsChallenge(
                                value.response.authenticationTransactionId,
                                value.response.paReq,
                                it
                            )
                            // The id is marked only after start3DsChallenge has been called for
                            // it.
                            fragment.paymentViewModel.markChallengeAsExecuted(value.response.authenticationTransactionId)
                        }
                    }
                } else {

                    val paymentViewModel = fragment.paymentViewModel
                    // The cast requires the selected option to be a SimplePaymentOption at this
                    // point, otherwise it throws.
                    val paymentOptionId =
                        (paymentViewModel.selectedPaymentOption.value as SimplePaymentOption).id
                    // With no selected card, the safe call yields null and toString() turns it
                    // into the text "null". That text is what getShouldShowPreferredPaymentSwitch
                    // receives as tokenId.
                    val tokenId = paymentViewModel.selectedCard.value?.id.toString()

                    // The bundle carries the whole orderResponse as well as selected fields of it,
                    // such as orderNumber and partialCartId.
                    val navBundle = bundleOf(
                        "orderId" to value.response.orderNumber,
                        "key_preferred_address" to fragment.paymentViewModel.preferredAddressID,
                        "should_show_preferred_payment" to
                                paymentViewModel.getShouldShowPreferredPaymentSwitch(
                                    paymentOptionId,
                                    tokenId
                                ),
                        "coupon_id" to fragment.paymentViewModel.couponData.value.couponId,
                        "ARG_ANALYTICS_HASHMAP_PAYMENT" to fragment.paymentViewModel.getPaymentAnalyticsDataV2(),
                        "faPartialCartId" to value.response.partialCartId,
                        "cmr_quota_promotions" to fragment.paymentViewModel.cmrCreditCardPromotions,
                        "ext_cc_quota_promotions" to fragment.paymentViewModel.externalCreditCardPromotions,
                        "orderResponse" to value.response
                    )

                    // Passing null NavOptions leaves navigation options to whatever the action
                    // defines.
                    fragment.findNavController()
                        .navigate(
                            R.id.action_splitPaymentFragmentV2_to_paymentConfirmationFragment,
                            navBundle,
                            null
                        )
                }
            }

            is PaymentsResponseState.Error -> {
                // Branch order decides precedence: UNAUTHORIZED beats reservation alerts, and both
                // beat the generic error handling.
                when {
                    value.errorType == ErrorType.UNAUTHORIZED -> {
                        // The order is not resubmitted here. A successful login goes to the cart,
                        // and closing the login goes home.
                        fragment.loginAndContinue(loginSuccessCallback = fragment::navigateToCart, loginClosedCallback = fragment::navigateToHome)
                        fragment.dismissProgressDialog()
                    }

                    value.reservationAlerts.isNotEmpty() -> {
                        fragment.showReservationAlertPopup(value.reservationAlerts,triggerCreateOrder = true)
                        fragment.dismissProgressDialog()
                    }

                    else -> {
                        // A 404 whose first error code is RESOURCE_NOT_EXISTS navigates to the
                        // cart, but execution continues, so the error handling below still runs.
                        if (value.httpCode == 404 && value.errorBody.firstOrNull()?.code == "RESOURCE_NOT_EXISTS") {
                            fragment.navigateToCart()
                        }
                        // These defaults apply when errorBody is empty or matches no known code.
                        // Each later match overwrites all three values. So if both the gift-card
                        // security code and CHECKOUT_PAYMENT_ERROR are present, the payment-error
                        // texts win.
                        var errorTitleString = R.string.error_we_are_sorry
                        var errorMessageString = R.string.error_payment_not_charged_title
                        var positiveBtnText = R.string.retry

                        if (value.errorBody.isNotEmpty()) {
                            // When this returns true, emit returns at once: no dialog is shown and
                            // the progress dialog is not dismissed here.
                            if (fragment.checkForMalformedCartError(value.errorBody)) {
                                return
                            }
                            val isGCSecurityCodeInvalid =
                                value.errorBody.firstOrNull { it.code == "PAYMENTS_GIFT_CARD_INVALID_SECURITY_CODE" } != null
                            if (isGCSecurityCodeInvalid) {
                                errorTitleString = R.string.gift_card_title
                                errorMessageString = R.string.gift_card_security_error
                                positiveBtnText = R.string.acept
                            }

                            val isPaymentError =
                                value.errorBody.firstOrNull { it.code == "CHECKOUT_PAYMENT_ERROR" } != null
                            if (isPaymentError) {
                                errorTitleString = R.string.error_we_are_sorry
                                errorMessageString = R.string.problem_processing_payment
                                positiveBtnText = R.string.change_method_payment
                            }

                            // This flag is passed to the PSP lookup. It relies on the same
                            // SimplePaymentOption cast as the success path.
                            val isCMRPayment = (fragment.paymentViewModel.selectedPaymentOption.value as SimplePaymentOption).type == PaymentOptionType.CMR_CREDIT_CARD

                            // check for PSP error codes
                            val pspMessageHolder = fragment.checkForPSPErrorCodes(
                                value.errorBody,
                                isCMRPayment, fragment.requireContext()
                            )
                            // A non-empty PSP message overrides the title and message chosen
                            // above. Its retry and close buttons both cancel the CREATE_ORDER
                            // transaction instead of retrying. The test uses the message text,
                            // while the dialog is given messageId.
                            if (pspMessageHolder.message.isNotEmpty()) {
                                showErrorWithRetry(
                                    fragment.requireContext(),
                                    buttonClickCallback = onCancelPaymentOnRetry(
                                        fragment
                                    ),
                                    buttonText = fragment.getString(pspMessageHolder.buttonTextId),
                                    title = pspMessageHolder.titleId,
                                    message = pspMessageHolder.messageId,
                                    closeButtonCallBack = onCancelPaymentOnDismiss(
                                        fragment
                                    ),
                                    cartId = fragment.coreUserProfileHelper.getCartId(),
                                    currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                                )
                                // The progress dialog is dismissed before the early return,
                                // because the generic dialog below is skipped.
                                fragment.dismissProgressDialog()
                                return
                            }
                        }

                        // The retry button defers to handlePaymentsError, which can re-run the
                        // last event. The close button always cancels the transaction.
                        showErrorWithRetry(
                            fragment.requireContext(),
                            buttonClickCallback = {
                                handlePaymentsError(value, fragment)
                            },
                            buttonText = fragment.getString(positiveBtnText),
                            title = errorTitleString,
                            message = errorMessageString,
                            closeButtonCallBack = onCancelPaymentOnAlert(
                                fragment
                            ),
                            cartId = fragment.coreUserProfileHelper.getCartId(),
                            currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                        )
                        // Dismissal comes after the dialog call, so the progress dialog stays
                        // visible until the error dialog has been requested.
                        fragment.dismissProgressDialog()
                    }
                }
            }

            is PaymentsResponseState.Idle -> {
            }
        }
    }

    companion object {
        /**
         * The cast on the first line requires an Error state. The shown caller is the generic
         * dialog's retry button, which passes the Error it was built from.
         */
        internal fun handlePaymentsError(
            viewState: PaymentsResponseState<*>,
            fragment: GiftCardSplitPaymentFragmentV2
        ) {
            val errorState = viewState as PaymentsResponseState.Error
            // Only NO_INTERNET_CONNECTION leads to a retry. For every other error type, both when
            // branches make the same cancel call, so the first error code does not change the
            // result.
            if (errorState.errorType == ErrorType.NO_INTERNET_CONNECTION) {
                fragment.paymentViewModel.retryLastEvent()
            } else {
                // Example: a first code of CHECKOUT_PAYMENT_ERROR or any other code, with
                // errorType not NO_INTERNET_CONNECTION, ends in
                // cancelPaymentTransaction(CREATE_ORDER).
                when (errorState.errorBody.firstOrNull()?.code) {
                    "CHECKOUT_PAYMENT_ERROR" -> {
                        fragment.paymentViewModel.cancelPaymentTransaction(
                            TransactionEvent.CREATE_ORDER
                        )
                    }

                    else -> {
                        fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
                    }
                }
            }
        }

        /**
         * Builds the PSP dialog's button action. The lambda captures the fragment and runs only
         * when the button is pressed.
         */
        private fun onCancelPaymentOnRetry(fragment: GiftCardSplitPaymentFragmentV2): () -> Unit{
            return {
                fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }

        /**
         * Builds the close action for the generic error dialog. Its body is the same cancel call
         * as the other two factories.
         */
        private fun onCancelPaymentOnAlert(fragment: GiftCardSplitPaymentFragmentV2): () -> Unit{
            return {
                fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }

        /**
         * Builds the PSP dialog's close action, which cancels the CREATE_ORDER transaction just as
         * its button does.
         */
        private fun onCancelPaymentOnDismiss(fragment: GiftCardSplitPaymentFragmentV2): () -> Unit{
            return {
                fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.CREATE_ORDER)
            }
        }
    }

}
