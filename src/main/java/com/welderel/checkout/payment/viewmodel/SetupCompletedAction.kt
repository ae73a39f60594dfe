/*
 * With a non-empty consumer session id, this emits a Unit success on the JWT flow, stores the id
 * on the view model and notifies the current transaction manager, if there is one. An empty id
 * does nothing.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlin.Unit

internal class SetupCompletedAction(
    private val viewModel: PaymentViewModel,
    private val consumerSessionId: String) {
    suspend fun run() {
        if (this.consumerSessionId.isNotEmpty()) {
            viewModel.mutableJwtResponseState.emit(PaymentsResponseState.Success(Unit))
            this.viewModel.consumerSessionId = this.consumerSessionId
            val transactionManager = this.viewModel.currentTransactionManager
            transactionManager?.onEventCompleted()
        }
    }
}
