/*
 * Forwards each geocode marker: updates loading state, re-emits the marker to
 * geoCodeViewStateData, then sets hasError from it.
 */
package com.solvelia.addressv2.addressform.presentation

import app.address.util.Marker
import kotlinx.coroutines.flow.FlowCollector

internal class GeoCodeSelectedAddressCollector(
    private val viewModel: CreateAddressFormViewModel
) : FlowCollector<Marker> {
    override suspend fun emit(value: Marker) {
        viewModel.setIsLoadingData(value)
        viewModel.geoCodeViewStateData.emit(value)
        viewModel.setHasError(value)
    }
}
