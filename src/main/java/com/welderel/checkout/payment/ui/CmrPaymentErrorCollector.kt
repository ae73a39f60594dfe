/*
 * Reacts to the states of a payment request that returns no data by driving the fragment's
 * progress dialog and error dialog. Loading shows the progress dialog, and Error hides it. Success
 * and Idle are ignored, so the progress dialog stays up until an Error arrives or other code hides
 * it. An Error first goes to the fragment's unauthorised-user and malformed-cart checks. Only when
 * neither check handles it does the collector build a retry dialog, whose buttons both cancel the
 * COMMIT transaction.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.flow.FlowCollector

class CmrPaymentErrorCollector(
    private val fragment: CmrPuntosSplitV2
) : FlowCollector<PaymentsResponseState<Unit>> {

    override suspend fun emit(value: PaymentsResponseState<Unit>) {
        when (value) {
            is PaymentsResponseState.Loading -> {
                fragment.showProgressDialog()
            }

            is PaymentsResponseState.Success -> {
                // no-op
            }

            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()

                // The early returns stop a second dialog when the fragment has already handled the
                // error as an auth failure or a malformed cart. The unauthorised check runs first,
                // so an error matching both is handled as unauthorised.
                if (fragment.isUnauthorisedUser(value.errorType)) {
                    return
                }

                if (fragment.checkForMalformedCartError(value.errorBody)) {
                    return
                }

                // This unchecked cast throws ClassCastException if the selected option is null or
                // is another subtype, so an Error must only arrive while a SimplePaymentOption is
                // selected.
                val selectedPayment =
                    fragment.paymentViewModel.selectedPaymentOption.value as SimplePaymentOption
                var message = CheckoutResourceIds.string.error_update_payment_method
                var btnText = CheckoutResourceIds.string.payment_accept
                // The PSP lookup is told whether the selected option is a CMR credit card, so the
                // same error body can map to different texts for that card type.
                fragment.checkForPSPErrorCodes(
                    value.errorBody,
                    selectedPayment.type == PaymentOptionType.CMR_CREDIT_CARD,
                    fragment.requireContext()
                ).run {
                    // The generic "update payment method" text and "accept" button are replaced
                    // only when the lookup returns a non-empty message. Both ids then come from
                    // the same result, so the text and the button always stay paired.
                    if (this.message.isNotEmpty()) {
                        message = messageId
                        btnText = buttonTextId
                    }
                }

                // The action button and the close button call separate methods that do the same
                // thing, so either way of leaving the dialog cancels the COMMIT transaction.
                showErrorWithRetry(
                    context = fragment.context,
                    buttonClickCallback = this::cancelCommitTransaction,
                    buttonText = fragment.getString(btnText),
                    message = message,
                    closeButtonCallBack = ::cancelCommitTransactionRetry,
                    cartId = fragment.coreUserProfileHelper.getCartId(),
                    currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                )
            }

            is PaymentsResponseState.Idle -> {
                // no-op
            }
        }
    }

    private fun cancelCommitTransaction() {
        fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.COMMIT)
    }

    private fun cancelCommitTransactionRetry() {
        fragment.paymentViewModel.cancelPaymentTransaction(TransactionEvent.COMMIT)
    }

}
