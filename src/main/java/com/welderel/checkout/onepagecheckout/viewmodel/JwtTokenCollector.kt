/*
 * Passes the JWT access token result to the Cardinal SDK setup. Success supplies the token, or an
 * empty string when the response or token is null. Error and Idle both call setup with an empty
 * string, while Loading does nothing.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.payment.viewstate.JwtokenViewState
import kotlinx.coroutines.flow.FlowCollector

internal class JwtTokenCollector(
    private val viewModel: OnePageCheckoutViewModel
) : FlowCollector<PaymentsResponseState<JwtokenViewState>> {
    override suspend fun emit(value: PaymentsResponseState<JwtokenViewState>) {
        when (value) {
            is PaymentsResponseState.Loading -> {

            }

            is PaymentsResponseState.Success -> {
                viewModel.setUpCardinalSDK(value.response?.accessToken ?: "")
            }

            is PaymentsResponseState.Error -> {
                viewModel.setUpCardinalSDK("")
            }

            is PaymentsResponseState.Idle -> {
                viewModel.setUpCardinalSDK("")
            }
        }
    }

}
