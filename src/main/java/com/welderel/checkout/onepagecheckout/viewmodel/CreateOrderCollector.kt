/*
 * Forwards each create-order response state, loading and errors included, unchanged into the view
 * model's create-order live data for observers to react to.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import core.mobile.common.ResponseState
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import kotlinx.coroutines.flow.FlowCollector

//create order

internal class CreateOrderCollector(private val viewModel: OnePageCheckoutViewModel) :
    FlowCollector<ResponseState<CreateOrderResponseViewState>> {
    override suspend fun emit(value: ResponseState<CreateOrderResponseViewState>) {
        // No filtering happens here, so observers must handle every state themselves.
        viewModel.mutableCreateOrderLiveData.value = value
    }
}
