/*
 * Callbacks for a host reacting to payment success or acknowledging the failure alert.
 */
package com.solvelia.checkoutv2.presentation.quickpay.webviewfragment

interface QuickPayWebViewFragInteractor {
    fun onQuickPaySuccessCallback(cartToken: String, captureIntentionId: String?)
    fun onQuickPayPaymentFailedAlertOkClicked()
}
