/*
 * Callable object that shows the given fragment's progress dialog when invoked.
 */
package com.welderel.checkout.payment.ui.split

internal class ShowProgressDialogAction(
    private val fragment: GiftCardSplitPaymentFragmentV2
) : () -> Unit {
    override fun invoke() {
        fragment.showProgressDialog()
    }
}
