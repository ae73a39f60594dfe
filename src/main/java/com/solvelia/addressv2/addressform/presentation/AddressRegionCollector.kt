/*
 * Feeds the region lookup flow into the view model: EmptyMarker shows progress, Success hides it
 * and publishes the region spinner list to regionMutableData, and ErrorResult hides progress and
 * raises the error flag.
 */
package com.solvelia.addressv2.addressform.presentation

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import com.solvelia.addressv2.addressform.domain.model.AddressSpinnerData
import kotlinx.coroutines.flow.FlowCollector

internal class AddressRegionCollector(private val viewModel: CreateAddressFormViewModel, private val spinnerHintCl: String, private val spinnerHintPe: String) : FlowCollector<Marker> {
    override suspend fun emit(value: Marker) {
        when (value) {
            EmptyMarker -> viewModel.showProgress()
            is Success -> {
                // Success does not reset the error flag; only setHasNoError or a later non-error
                // marker passed to setHasError clears it.
                viewModel.dismissProgress()
                val dataList: List<AddressSpinnerData> = viewModel.getRegionSpinnerDataList(result = value, spinnerHintCl = spinnerHintCl, spinnerHintPe = spinnerHintPe)
                viewModel.regionMutableData.value = dataList
            }
            is ErrorResult -> {
                viewModel.dismissProgress()
                viewModel.setHasError(value)
            }
        }
    }
}
