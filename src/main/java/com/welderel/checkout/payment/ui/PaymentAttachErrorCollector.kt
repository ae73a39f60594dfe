/*
 * Turns the state stream of the step that attaches the user to a payment into progress and error
 * dialogs on the payment options fragment. Loading shows the progress dialog and Success hides it.
 * Error hides it and then offers either a retry or a cancel of that transaction step; Idle does
 * nothing.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.transaction.TransactionEvent
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

class PaymentAttachErrorCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Unit>> {
    override suspend fun emit(value: PaymentsResponseState<Unit>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> fragment.dismissProgressDialog()
            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                // Retry replays whatever event the view model ran last, while closing cancels the
                // transaction at the ATTACH_USER_TO_PI step; the cart id and the current time go
                // into the dialog.
                showErrorWithRetry(
                    fragment.context,
                    retryCallBack = {
                        fragment.paymentViewModel.retryLastEvent()
                    },
                    closeButtonCallBack = {
                        fragment.paymentViewModel.cancelPaymentTransaction(
                            TransactionEvent.ATTACH_USER_TO_PI
                        )
                    },
                    cartId = fragment.coreUserProfileHelper.getCartId(),
                    currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime(
                        "MMMM dd, yyyy HH:mm:ss"
                    )
                )
            }
            is PaymentsResponseState.Idle -> Unit
        }
    }
}
