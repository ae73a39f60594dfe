/*
 * Handles the states of the payment commit step on the payment options fragment. Loading shows the
 * progress dialog, and Success leaves it as it is, because this collector never dismisses it on
 * success. Error first hides the dialog and then runs the fragment's unauthorised-user and
 * malformed-cart checks. A dialog appears only when neither check claims the error, and its text
 * may be replaced by a message tied to a payment-provider error code.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.converters.PaymentOptionType
import kotlinx.coroutines.flow.FlowCollector

class PaymentCommitErrorCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Unit>> {
    override suspend fun emit(value: PaymentsResponseState<Unit>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> {}
            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                // If either check returns true, the fragment has taken the error and no dialog is
                // shown here.
                if (!fragment.isUnauthorisedUser(value.errorType) && !fragment.checkForMalformedCartError(
                        value.errorBody
                    )
                ) {
                    // With no attached context the error produces nothing beyond hiding the
                    // progress dialog.
                    fragment.context?.let { context ->
                        var errorMessageId = R.string.error_update_payment_method
                        var errorButtonTextId = R.string.retry
                        // The middle argument is true only when the type of the currently selected
                        // payment option is CMR_CREDIT_CARD.
                        val pspErrorMessageHolder =
                            fragment.checkForPSPErrorCodes(
                                value.errorBody,
                                fragment.paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.CMR_CREDIT_CARD,
                                context
                            )
                        // An empty message means no provider code matched, so the generic
                        // update-payment-method text and the Retry label stay.
                        if (pspErrorMessageHolder.message.isNotEmpty()) {
                            errorMessageId = pspErrorMessageHolder.messageId
                            errorButtonTextId = pspErrorMessageHolder.buttonTextId
                        }
                        // Whatever the button label says, the button and the close action both
                        // cancel the transaction at the COMMIT step; neither one retries.
                        showErrorWithRetry(
                            context,
                            buttonClickCallback = {
                                fragment.paymentViewModel.cancelPaymentTransaction(
                                    TransactionEvent.COMMIT
                                )
                            },
                            buttonText = fragment.getString(errorButtonTextId),
                            message = errorMessageId,
                            closeButtonCallBack = {
                                fragment.paymentViewModel.cancelPaymentTransaction(
                                    TransactionEvent.COMMIT
                                )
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
