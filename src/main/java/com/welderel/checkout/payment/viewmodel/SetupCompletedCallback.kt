/*
 * Adapts a String callback and forwards setupResult to viewModel.onSetupCompleted.
 */
package com.welderel.checkout.payment.viewmodel

internal class SetupCompletedCallback(private val viewModel: PaymentViewModel) :
    (String) -> Unit {
    override fun invoke(setupResult: String) {
        viewModel.onSetupCompleted(setupResult)
    }
}
