/*
 * Copies every validate state, whether Loading, Success or Error, into the view model's
 * validateLiveData.
 */
package com.welderel.checkout.onepagecheckout.viewmodel

import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class ValidateCollector(
    private val viewModel: OnePageCheckoutViewModel
) : FlowCollector<ResponseState<Boolean>> {
    override suspend fun emit(targetState: ResponseState<Boolean>) {
        viewModel.mutableValidateLiveData.value = targetState
    }
}
