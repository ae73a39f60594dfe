/*
 * Records each card the user asks to delete and raises the view model's flag for the delete
 * confirmation dialog.
 */
package com.welderel.checkout.payment.ui

import core.mobile.payment.viewstate.Card
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteCardCollector(
    private val fragment: PaymentOptionsListFragmentV2
) : FlowCollector<Card> {

    override suspend fun emit(value: Card) {
        fragment. paymentViewModel.shouldShowDeleteCardDialog.value = true
        fragment.paymentViewModel.selectedCardForDeletion = value
    }
}
