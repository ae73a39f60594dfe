/*
 * Turns the county lookup flow into view-model state: EmptyMarker starts progress, Success stops
 * it and stores the hint-led county list in countyMutableData, and ErrorResult stops it and sets
 * the error flag.
 */
package com.solvelia.addressv2.addressform.presentation

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import com.solvelia.addressv2.addressform.domain.model.AddressSpinnerData
import kotlinx.coroutines.flow.FlowCollector

internal class AddressCountyCollector(private val viewModel: CreateAddressFormViewModel, private val countyHintPe: String) : FlowCollector<Marker> {
    override suspend fun emit(value: Marker) {
        when (value) {
            EmptyMarker -> viewModel.showProgress()
            is Success -> {
                viewModel.dismissProgress()
                // One hint is enough here, since county lists are built without a country choice.
                val dataList: List<AddressSpinnerData> = viewModel.getCountySpinnerDataList(result = value, spinnerHint = countyHintPe)
                viewModel.countyMutableData.value = dataList
            }
            is ErrorResult -> {
                viewModel.dismissProgress()
                viewModel.setHasError(value)
            }
        }
    }
}
