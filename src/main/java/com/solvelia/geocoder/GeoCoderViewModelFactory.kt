/*
 * Builds view models by reflection: it calls the requested class's constructor that takes a single
 * GeocoderRepository and passes in the shared repository.
 */
package com.solvelia.geocoder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class GeoCoderViewModelFactory(val geocoderRepository: GeocoderRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(GeocoderRepository::class.java)
            .newInstance(geocoderRepository)
    }
}
