/*
 * Handles a card delete request by raising the view model's delete dialog flag and recording the
 * emitted card as the one to delete.
 */
package com.welderel.checkout.payment.ui.split

import core.mobile.payment.viewstate.Card
import kotlinx.coroutines.flow.FlowCollector

private class DeleteCardCollector(
    private val fragment: GiftCardSplitPaymentFragmentV2
) : FlowCollector<Card> {
    override suspend fun emit(value: Card) {
        // Handle delete card event
        fragment.paymentViewModel.shouldShowDeleteCardDialog.value = true
        fragment.paymentViewModel.selectedCardForDeletion = value
    }
}
