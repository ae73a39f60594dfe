/*
 * Adapts the fragment's dismissProgressDialog to a no-argument function, so it can be passed
 * wherever a () -> Unit callback is expected.
 */
package com.welderel.checkout.payment.ui

class DismissProgressDialogCallback(private val receiver: CmrPuntosSplitV2) : Function0<Unit> {

    override fun invoke() {
        receiver.dismissProgressDialog()
    }
}
