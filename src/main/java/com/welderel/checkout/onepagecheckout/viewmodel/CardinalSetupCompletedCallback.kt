package com.welderel.checkout.onepagecheckout.viewmodel

/**
 * Forwards Cardinal SDK setup completion to the view model.
 */
class CardinalSetupCompletedCallback(
    private val receiver: OnePageCheckoutViewModel,
) : (String) -> Unit {
    override fun invoke(consumerSessionId: String) {
        receiver.onSetupCompleted(consumerSessionId)
    }
}
