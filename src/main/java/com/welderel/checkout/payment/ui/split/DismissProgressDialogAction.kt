/*
 * Callable object that dismisses the given fragment's progress dialog when invoked.
 */
package com.welderel.checkout.payment.ui.split

internal class DismissProgressDialogAction(
    private val fragment: GiftCardSplitPaymentFragmentV2
) : () -> Unit {
    override fun invoke() {
        fragment.dismissProgressDialog()
    }
}
