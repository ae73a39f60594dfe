/*
 * Collects 3DS registration results from a flow and resumes the order through the checkout view
 * model, choosing the argument by the kind of marker received.
 */
package com.solvelia.checkoutv2.presentation

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import kotlinx.coroutines.flow.FlowCollector

internal class Register3DSObserverCollector(private val fragment: CheckoutFragmentV2) : FlowCollector<Marker> {

    override suspend fun emit(args: Marker) {
        when (args) {
            is Success -> {
                fragment.checkoutViewModel.resumeOrder(args.value)
            }
            is ErrorResult -> {
                // An error still resumes the order, passing an empty string in place of a value;
                // an EmptyMarker makes no call at all.
                fragment.checkoutViewModel.resumeOrder("")
            }
            is EmptyMarker -> {
                // do nothing
            }
        }
    }
}
