/*
 * Gives the user a five-second undo window before invoice data is deleted. A child coroutine
 * collects undo signals while the select's timeout deletes the data. Either outcome cancels the
 * receiving scope, which stops the other path.
 */
package com.welderel.checkout.payment.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import com.welderel.checkout.payment.models.InvoiceUiState

// Waits 5 seconds for an undo; without one, the invoice data gets deleted.
suspend fun CoroutineScope.deleteFacturaJob(fragment: PaymentOptionsListFragmentV2) {
    select<Unit> {

        launch {
            fragment.undoInvoiceHandler.flow.collect {
                fragment.paymentViewModel.invoiceUiState.value =
                    fragment.paymentViewModel.invoiceUiState.value.copy(
                        showUndoDeleteInvoiceOverlay = false
                    )
                cancel()
            }
        }.invokeOnCompletion {
            // Runs however the collector ends, and cancels the receiving scope so the pending
            // timeout cannot delete after an undo.
            cancel()
        }

        onTimeout(5000) {
            fragment.deleteFacturaData()
            cancel()
        }
    }
}
