/*
 * Tracks a Unit result flow only through the progress dialog: Loading shows it, Success and Error
 * both dismiss it, and Error shows no message or retry here.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

class CmrPuntosSplitV2Collector5(
  private val screen: CmrPuntosSplitV2) : FlowCollector<PaymentsResponseState<Unit>> {
  override suspend fun emit(value: PaymentsResponseState<Unit>) {
    when (value) {
      is PaymentsResponseState.Loading -> screen.showProgressDialog()
      is PaymentsResponseState.Success -> screen.dismissProgressDialog()
      is PaymentsResponseState.Error -> screen.dismissProgressDialog()
      is PaymentsResponseState.Idle -> { /* no-op */ }
    }
  }
}
