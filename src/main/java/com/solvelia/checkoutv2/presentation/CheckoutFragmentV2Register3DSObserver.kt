/*
 * Collects 3DS results from a Resource flow and forwards each Success or Error to the checkout
 * view model's onThreeDsResult, while Loading emissions are ignored.
 */
package com.solvelia.checkoutv2.presentation

import resource.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutFragmentV2Register3DSObserver(private val fragment: CheckoutFragmentV2) :
    FlowCollector<Resource<String>> {

    override suspend fun emit(value: Resource<String>) {
        when (value) {
            is Resource.Error -> {
                // An error still calls onThreeDsResult, passing an empty string in place of data.
                fragment.checkoutViewModel.onThreeDsResult("")
            }
            is Resource.Loading -> {
                // no-op.
            }
            is Resource.Success -> {
                fragment.checkoutViewModel.onThreeDsResult(value.data)
            }
        }
    }
}
