/*
 * Drives the screen's progress dialog from a Unit result flow and, on Error, shows a generic
 * system-error dialog after dismissing progress. Both callbacks passed to showErrorWithRetry are
 * empty, so neither one triggers a retry or any other action here; Idle changes nothing.
 */
package com.welderel.checkout.payment.ui

import com.welderel.checkout.R
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.flow.FlowCollector

class CmrPuntosSplitV2Collector4(
  private val screen: CmrPuntosSplitV2) : FlowCollector<PaymentsResponseState<Unit>> {
  override suspend fun emit(value: PaymentsResponseState<Unit>) {
    when (value) {
      is PaymentsResponseState.Loading -> screen.showProgressDialog()
      is PaymentsResponseState.Success -> screen.dismissProgressDialog()
      is PaymentsResponseState.Error -> {
        screen.dismissProgressDialog()
        showErrorWithRetry(
        screen.context,
        {
          unitNoOp()
        },
        screen.getString(R.string.payment_accept),
        0,
        R.string.system_error_message,
        {
          unitNoOp()
        },
        false,
        false)
      }
      is PaymentsResponseState.Idle -> { /* no-op */ }
    }
  }

  /**
   * Does nothing; it gives both dialog callbacks the same empty body.
   */
  companion object {
    fun unitNoOp() {
    }
  }
}
