/*
 * Lets the TransactionManager drive the view model: each event it raises goes to
 * setTransactionEventHandler, which runs the matching step.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.transaction.TransactionEvent

internal class StartPaymentTransactionHandler(private val viewModel: PaymentViewModel) :
    (TransactionEvent) -> Unit {

    override fun invoke(transactionEvent: TransactionEvent) {
        viewModel.setTransactionEventHandler(transactionEvent)
    }
}
