/*
 * Records each emitted card as the one chosen for deletion and raises the view model's flag that
 * shows the delete-card dialog.
 */
package com.welderel.checkout.payment.ui

import core.mobile.payment.viewstate.Card
import kotlinx.coroutines.flow.FlowCollector

class CmrPuntosSplitV2Collector8(private val screen: CmrPuntosSplitV2) : FlowCollector<Card> {
  override suspend fun emit(value: Card) {
    screen.paymentViewModel.shouldShowDeleteCardDialog.value = true
    screen.paymentViewModel.selectedCardForDeletion = value
  }
}
