/*
 * Forwards each resumed create-order response state, loading and errors included, unchanged into
 * the view model's resume live data.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import core.mobile.common.ResponseState
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import kotlinx.coroutines.flow.FlowCollector

//createOrderResume

internal class CreateOrderResumeCollector(private val viewModel: OnePageCheckoutViewModel) :
    FlowCollector<ResponseState<CreateOrderResponseViewState>> {
    override suspend fun emit(value: ResponseState<CreateOrderResponseViewState>) {
        // It uses a separate holder from plain create-order, so the two flows' observers never see
        // each other's states.
        viewModel.mutableCreateOrderResumeLiveData.value = value
    }
}
