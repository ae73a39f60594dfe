/*
 * Handles the JWT response of the 3-D Secure step. Loading and errors go to the view model's JWT
 * state, and an error also ends the current transaction event. A success sets up the SDK and
 * initialises it with the token, leaving the next step to the setup callbacks.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.JwtokenViewState
import kotlinx.coroutines.flow.FlowCollector

internal class Start3dsSdkStepCollector(private val viewModel: PaymentViewModel) :
    FlowCollector<PaymentsResponseState<JwtokenViewState>> {

    override suspend fun emit(value: PaymentsResponseState<JwtokenViewState>) {
        when (value) {
            is PaymentsResponseState.Idle -> Unit
            is PaymentsResponseState.Loading -> viewModel.mutableJwtResponseState.emit(value)
            is PaymentsResponseState.Success -> {
                viewModel.cardinalRepository.setUp()
                viewModel.cardinalRepository.init(
                    value.response.accessToken, CardinalSetupSuccess(viewModel),
                    CardinalSetupError(viewModel)
                )
            }
            is PaymentsResponseState.Error -> {
                viewModel.mutableJwtResponseState.emit(value)
                viewModel.currentTransactionManager?.onEventCompleted()
            }
        }
    }

}
