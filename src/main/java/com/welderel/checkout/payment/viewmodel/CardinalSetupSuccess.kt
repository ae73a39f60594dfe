package com.welderel.checkout.payment.viewmodel

/**
 * Hands the Cardinal SDK's setup result (the consumer session id) to the payment view model.
 */
internal class CardinalSetupSuccess(
    private val viewModel: PaymentViewModel,
) : (String) -> Unit {
    override fun invoke(consumerSessionId: String) {
        viewModel.onSetupCompleted(consumerSessionId)
    }
}
