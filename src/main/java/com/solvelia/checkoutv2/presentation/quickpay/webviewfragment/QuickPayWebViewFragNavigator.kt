/*
 * Receives the web page's payment outcome: success with identifiers, or cancellation.
 */
package com.solvelia.checkoutv2.presentation.quickpay.webviewfragment

interface QuickPayWebViewFragNavigator {
    fun onQuickPaySuccessCallback(cartToken: String, captureIntentionId: String?)
    fun onQuickPayCancelCallback()
}
