/*
 * Handles the result of a payment-options request for the fragment. Loading shows the progress
 * dialog. Success hides it, turns off both CMR Puntos switch states in the view model and
 * navigates back. Error hides it and, unless the fragment treats the error as an unauthorised
 * user, shows a generic system-error dialog. Idle does nothing.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.models.GetPaymentOptionsSuccessData
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import app.ui5.CheckoutHelper
import kotlinx.coroutines.flow.FlowCollector

class PaymentOptionsStateCollector(
    private val fragment: CmrPuntosSplitV2
) : FlowCollector<PaymentsResponseState<GetPaymentOptionsSuccessData>> {

    override suspend fun emit(value: PaymentsResponseState<GetPaymentOptionsSuccessData>) {
        when (value) {
            is PaymentsResponseState.Loading -> {
                fragment.showProgressDialog()
            }
            is PaymentsResponseState.Success -> {
                fragment.dismissProgressDialog()
                // Both switch values are reset before navigating back, so the previous screen sees
                // the Puntos option as disabled and switched off.
                fragment.paymentViewModel.isCMRPuntosSwitchEnabled.value = false
                fragment.paymentViewModel.puntosSwitchState.value = false

                CheckoutHelper.from(fragment).navigateBack()
            }
            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()

                // An unauthorised error is left to the fragment's own handling, and no second
                // dialog is stacked on top of it.
                if (fragment.isUnauthorisedUser(value.errorType)) {
                    return
                }

                // The two buttons lead to different places: accept behaves like the back button,
                // while closing the dialog navigates to shipping.
                showErrorWithRetry(
                    context = fragment.context,
                    buttonClickCallback = { fragment.onBackPressed() },
                    buttonText = fragment.getString(CheckoutResourceIds.string.payment_accept),
                    message = CheckoutResourceIds.string.system_error_occurred,
                    closeButtonCallBack = {
                        fragment.navigateToShippingcallback()
                    },
                    cartId = fragment.coreUserProfileHelper.getCartId(),
                    currentDateAndTime = fragment.checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                )
            }
            is PaymentsResponseState.Idle -> {
                // no-op
            }
        }
    }

}
