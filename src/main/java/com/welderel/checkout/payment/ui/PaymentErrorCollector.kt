/*
 * Turns payment request states into progress dialog, navigation and error dialog calls on the
 * fragment, keeping no state of its own. Loading shows the progress dialog; Success and Error
 * dismiss it; Idle does nothing. On Error, an unauthorized result starts login, and any other
 * error may go to the cart, show the redirection dialog and stop, or show a retry dialog.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorBody
import core.mobile.common.ErrorType
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentErrorCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Unit>> {
    override suspend fun emit(value: PaymentsResponseState<Unit>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                if (value.errorType == ErrorType.UNAUTHORIZED) {
                    // Closing login goes to the cart, while a successful login goes home.
                    fragment.loginAndContinue(
                        loginClosedCallback = fragment::navigateToCart,
                        loginSuccessCallback = fragment::navigateToHome
                    )
                } else {
                    if (fragment.checkForMalformedCartError(value.errorBody)) {
                        fragment.navigateToCart()
                    }
                    // The early return skips the retry dialog below, so only the redirection
                    // dialog is shown.
                    if (fragment.paymentViewModel.isCheckoutDisAllowedPaymentErrorExist(value.errorBody)) {
                        fragment.showPaymentRedirectionToCartDialogAndes()
                        return
                    }
                    // These defaults stay when neither gift card code below is in the error body.
                    var errorTitle = R.string.error_we_are_sorry
                    var errorMessage = R.string.error_adding_gift_card

                    val giftCardError: ErrorBody? =
                        value.errorBody.firstOrNull { it.code == "PAYMENTS_GIFT_CARD_INVALID_SECURITY_CODE" }

                    if (giftCardError != null) {
                        errorTitle = R.string.gift_card_title
                        errorMessage = R.string.gift_card_security_error
                    }

                    val insufficientBalanceError: ErrorBody? =
                        value.errorBody.firstOrNull { it.code == "PAYMENTS_GIFT_CARD_INSUFFICIENT_BALANCE" }
                    // This check runs after the security code one, so when both codes appear, the
                    // insufficient balance title and message win.
                    if (insufficientBalanceError != null) {
                        errorTitle = R.string.gift_card_title
                        errorMessage = R.string.insufficient_gc_balance_try_another_payment
                    }
                    // The malformed cart check is repeated here, so a cart error that already
                    // navigated to the cart gets no retry dialog.
                    if (!fragment.checkForMalformedCartError(value.errorBody)) {
                        showErrorWithRetry(
                            fragment.context,
                            {},
                            fragment.getString(R.string.payment_accept),
                            errorTitle,
                            errorMessage,
                            {}
                        )
                    }
                }
            }

            is PaymentsResponseState.Success -> fragment.dismissProgressDialog()
            is PaymentsResponseState.Idle -> {}
        }
    }
}
