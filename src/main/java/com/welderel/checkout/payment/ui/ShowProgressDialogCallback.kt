/*
 * Adapts the fragment's showProgressDialog to a no-argument function, so it can be passed wherever
 * a () -> Unit callback is expected.
 */
package com.welderel.checkout.payment.ui

class ShowProgressDialogCallback(private val receiver: CmrPuntosSplitV2) : Function0<Unit> {

    override fun invoke() {
        receiver.showProgressDialog()
    }
}
