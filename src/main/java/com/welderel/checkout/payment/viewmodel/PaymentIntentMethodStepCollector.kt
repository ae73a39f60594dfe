/*
 * Maps the states of setting the payment intent method onto
 * mutableSetPaymentIntentMethodResponseState. On Success it refreshes cards and options from the
 * response, emits Success(Unit) and then notifies the current transaction manager. Idle is
 * ignored.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentIntentMethodStepCollector(
    private val viewModel: PaymentViewModel,
) : FlowCollector<PaymentsResponseState<PaymentOptionViewStateV2>> {
    override suspend fun emit(value: PaymentsResponseState<PaymentOptionViewStateV2>) {
        when (value) {
            is PaymentsResponseState.Loading -> viewModel.mutableSetPaymentIntentMethodResponseState.emit(
                PaymentsResponseState.Loading,
            )

            is PaymentsResponseState.Success -> {
                // The Success payload is used only here, and observers receive only Unit.
                viewModel.setCardsAndPaymentOptions(value.response)

                with(viewModel) {
                    mutableSetPaymentIntentMethodResponseState.emit(
                        PaymentsResponseState.Success(Unit),
                    )
                }
                // This runs after the Success emission. The ?. call skips it when no transaction
                // manager is set.
                viewModel.currentTransactionManager?.onEventCompleted()
            }

            is PaymentsResponseState.Error -> {
                with(viewModel) {
                    mutableSetPaymentIntentMethodResponseState.emit(value)
                }
            }

            is PaymentsResponseState.Idle -> {}
        }
    }
}
