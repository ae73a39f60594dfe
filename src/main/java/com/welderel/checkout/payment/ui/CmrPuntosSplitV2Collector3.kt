/*
 * Maps each PaymentsResponseState of a PaymentOptionType flow onto the screen's progress dialog:
 * Loading shows it, Success and Error hide it, and Idle does nothing.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.converters.PaymentOptionType
import kotlinx.coroutines.flow.FlowCollector

class CmrPuntosSplitV2Collector3(
  private val screen: CmrPuntosSplitV2) : FlowCollector<PaymentsResponseState<PaymentOptionType>> {
  override suspend fun emit(value: PaymentsResponseState<PaymentOptionType>) {
    when (value) {
      is PaymentsResponseState.Loading -> screen.showProgressDialog()
      is PaymentsResponseState.Error -> {
        screen.dismissProgressDialog()
        // The progress dialog is dismissed before the screen's error handler runs, so anything
        // that handler shows is not left under a progress dialog.
        screen.handleSaveCardResponseStateError(value)
      }
      is PaymentsResponseState.Success -> screen.dismissProgressDialog()
      is PaymentsResponseState.Idle -> { /* no-op */ }
    }
  }
}
