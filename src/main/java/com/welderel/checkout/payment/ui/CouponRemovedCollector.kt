/*
 * Handles the state of a coupon-removal request: Loading shows the progress dialog, and Success
 * and Error dismiss it.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class CouponRemovedCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<PaymentsResponseState<Unit>> {

    override suspend fun emit(value: PaymentsResponseState<Unit>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.    showProgressDialog()
            is PaymentsResponseState.Success -> fragment.    dismissProgressDialog()
            is PaymentsResponseState.Error -> {
                fragment.    dismissProgressDialog()
                if (fragment.    isUnauthorisedUser(value.errorType)) return
                fragment.    checkForMalformedCartError(value.errorBody)
                // When the coupon-redemption alert flag is set, the error is handled by clearing
                // the flag and reloading the payment options, instead of the toast and log below.
                if (fragment.paymentViewModel. isCouponRedemptionAlertTriggered) {
                    // The flag is reset before the reload, so a later error takes the toast path
                    // unless the flag is set again.
                    fragment.paymentViewModel.isCouponRedemptionAlertTriggered = false
                    fragment. paymentViewModel.getPaymentOptionsV2()
                    return
                }
                val message = value. errorType.error.message
                fragment. showToast(com.welderel.checkout.CheckoutResourceIds.string.unknown_error)
                fragment.checkoutLoggerHelper.e("CouponRemoved Error : ", message)
            }

            is PaymentsResponseState.Idle -> { /* no-op */
            }
        }
    }
}
