/*
 * Maps the payment transaction state onto the fragment: Loading shows the progress dialog, Success
 * takes no action, and Error hides the progress dialog and then picks a response. Unauthorised
 * errors stop there, and malformed cart errors are left to the fragment's own check. Any other
 * error opens a dialog whose text comes from the fragment's PSP error code lookup, or falls back
 * to a generic update failure with a retry label. Both dialog buttons cancel the transaction with
 * the COMMIT event.
 */
package com.welderel.checkout.payment.ui.split

import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.flow.FlowCollector

private class PaymentTransactionStateCollector(
    private val fragment: GiftCardSplitPaymentFragmentV2
) : FlowCollector<PaymentsResponseState<Unit>> {
    override suspend fun emit(value: PaymentsResponseState<Unit>) {
           when (value) {
        is PaymentsResponseState.Loading -> {
            fragment.showProgressDialog()
        }

        is PaymentsResponseState.Success -> {

        }

        is PaymentsResponseState.Error -> {
            fragment.dismissProgressDialog()
            // Unauthorised users get no dialog; the method returns before the malformed cart
            // check.
            if (fragment.isUnauthorisedUser(value.errorType))
                return

                // Check if it's a malformed cart error and show appropriate dialog
                if (!fragment.checkForMalformedCartError(value.errorBody)) {
                    // These defaults are used unless the PSP error lookup returns a non-empty
                    // message.
                    var errorMessage = R.string.error_update_payment_method
                    var buttonText = R.string.retry
                    val selectedPaymentOption =
                        fragment.paymentViewModel.selectedPaymentOption.value as SimplePaymentOption
                    // Whether the selected option is a CMR credit card is passed to the PSP error
                    // lookup along with the error body.
                    val isCmr =
                        (selectedPaymentOption.type == PaymentOptionType.CMR_CREDIT_CARD)

                    val psError = fragment.checkForPSPErrorCodes(value.errorBody, isCmr, fragment.requireContext())
                    // For example, an error body with no known PSP code gives an empty message, so
                    // the dialog keeps error_update_payment_method and the retry label. A matching
                    // code swaps in its own message and button ids.
                    if (psError.message.isNotEmpty()) {
                        errorMessage = psError.messageId
                        buttonText = psError.buttonTextId
                    }

                    // Retry and close both lead to the same transaction cancellation.
                    showErrorWithRetry(
                        fragment.requireContext(),
                        { cancelOnRetry(fragment) },
                        fragment.getString(buttonText),
                        message = errorMessage,
                        setCanceledOnTouchOutside = false,
                        setCancelableOnBackPress = false,
                        closeButtonCallBack = { cancelOnDismiss(fragment) },
                        cartId = fragment.coreUserProfileHelper.getCartId(),
                        currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                    )
                }
        }
        is PaymentsResponseState.Idle -> Unit
    }
    }
    companion object {
        /**
         * Both callbacks call cancelPaymentTransaction with TransactionEvent.COMMIT.
         */
        private fun cancelOnRetry(fragment: GiftCardSplitPaymentFragmentV2) {
            fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.COMMIT)
        }
        private fun cancelOnDismiss(fragment: GiftCardSplitPaymentFragmentV2) {
            fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.COMMIT)
        }
    }
}
