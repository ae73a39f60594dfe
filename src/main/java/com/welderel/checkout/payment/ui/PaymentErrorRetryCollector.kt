/*
 * Tracks a payment request of any result type: Loading shows the progress dialog, Success
 * dismisses it, and Idle is ignored. On Error it dismisses the progress dialog. An unauthorised
 * user or a malformed cart then ends handling. Any other error shows a system-error dialog that
 * neither a touch outside nor a back press can cancel.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentErrorRetryCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Any>> {

    override suspend fun emit(value: PaymentsResponseState<Any>) {
        when (value) {
            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                if (fragment.isUnauthorisedUser(value.errorType)) return
                // Unlike in CouponRemovedCollector, the malformed-cart result decides the flow
                // here: true means no dialog.
                if (fragment.checkForMalformedCartError(value.errorBody)) return
                // No context means no dialog; the empty retry lambda runs nothing.
                fragment.context?.let { context ->
                    showErrorWithRetry(
                        context,
                        { },
                        fragment.getString(com.welderel.checkout.CheckoutResourceIds.string.payment_accept),
                        message = com.welderel.checkout.CheckoutResourceIds.string.system_error_message,
                        // No close button: the dialog is closed only by its button.
                        closeButtonCallBack = null,
                        setCanceledOnTouchOutside = false,
                        setCancelableOnBackPress = false
                    )
                }
            }

            is PaymentsResponseState.Success -> fragment.dismissProgressDialog()
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Idle -> { /* no-op */
            }
        }
    }
}
