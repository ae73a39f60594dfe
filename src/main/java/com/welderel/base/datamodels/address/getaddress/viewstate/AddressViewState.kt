/*
 * Sealed states for a reverse-geocode lookup: Loading, Success with a GeoCodedResultsVS, or Error,
 * which carries no HTTP code.
 */
package com.welderel.base.datamodels.address.getaddress.viewstate

import com.welderel.base.datamodels.address.ErrorType
import com.welderel.base.datamodels.address.autocomplete.GeoCodedResultsVS

sealed class AddressViewState {
    data class Success(
            val reverseGeocodeAddress: GeoCodedResultsVS
    ) : AddressViewState()

    /**
     * When error is omitted, a new Error is built; null is still accepted.
     */
    data class Error(
            val errorType: ErrorType,
            val error: com.welderel.base.datamodels.address.Error? = com.welderel.base.datamodels.address.Error()
    ) : AddressViewState()

    object Loading : AddressViewState()
}
