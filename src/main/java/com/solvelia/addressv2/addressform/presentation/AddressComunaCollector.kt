/*
 * Feeds a comuna lookup flow into the form's view model: EmptyMarker shows progress, Success hides
 * it and publishes the spinner list to comunaMutableData, and ErrorResult hides progress and
 * raises the error flag.
 */
package com.solvelia.addressv2.addressform.presentation

import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import kotlinx.coroutines.flow.FlowCollector

internal class AddressComunaCollector(private val viewModel: CreateAddressFormViewModel, private val spinnerHintCl: String, private val spinnerHintPe: String) : FlowCollector<Marker> {
    override suspend fun emit(value: Marker) {
        when (value) {
            EmptyMarker -> viewModel.showProgress()
            is Success -> {
                viewModel.dismissProgress()
                // Both hints go in because the view model picks one by countryName and puts it
                // first in the list.
                val addressComunaSpinnerData = viewModel.getComunaSpinnerDataList(result = value, spinnerHintCl = spinnerHintCl, spinnerHintPe = spinnerHintPe)
                viewModel.comunaMutableData.value = addressComunaSpinnerData
            }
            is ErrorResult -> {
                viewModel.dismissProgress()
                viewModel.setHasError(value)
            }
        }
    }

}
