/*
 * Turns the current capture intent response into side effects on the fragment: a progress dialog,
 * error handling and a reset of the view model's flow state. Each handle call reads the state
 * once. Loading shows the dialog. Error and Success dismiss it, and Idle does nothing.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import core.mobile.payment.viewstate.SimplePaymentOption

/**
 * Handles capture intent response state and coordinates side effects.
 */
internal class CaptureIntentResponseHandler(
    private val fragment: PaymentOptionsListFragmentV2,
    private val captureIntentResponseState: State<PaymentsResponseState<*>>,
    private val paymentOptionForCardBottomSheet: MutableState<SimplePaymentOption>
) {

    fun handle() {
        // The value is read once into a local, so one call acts on a single snapshot and Error can
        // be smart-cast for the handler below.
        when (val captureIntentResponse = captureIntentResponseState.value) {
            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                // The error handler also gets the option currently held for the card bottom sheet.
                fragment.handleCaptureIntentError(captureIntentResponse, paymentOptionForCardBottomSheet.value)
            }
            is PaymentsResponseState.Success<*> -> {
                // The flow state is reset before the dialog is dismissed.
                fragment.paymentViewModel.restartCaptureIntentFlowState()
                fragment.dismissProgressDialog()
            }
            is PaymentsResponseState.Loading -> {
                fragment.showProgressDialog()
            }

            is PaymentsResponseState.Idle -> {}
        }
    }
}
