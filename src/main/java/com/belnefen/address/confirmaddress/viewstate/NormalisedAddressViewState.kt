/*
 * Models the states of loading a normalised address: a single Loading object, a Success carrying
 * the address, or an Error with its type, details and HTTP code.
 */
package com.belnefen.address.confirmaddress.viewstate

import com.welderel.base.datamodels.address.ErrorType
import com.belnefen.address.confirmaddress.NormalisedAddress

sealed class NormalisedAddressViewState {
    object Loading : NormalisedAddressViewState()
    data class Success(val normalisedAddress: NormalisedAddress) : NormalisedAddressViewState()
    /**
     * Error details default to a default-constructed com.belnefen.address.Error rather than null,
     * and httpCode defaults to 0.
     */
    data class Error(
        val errorType: ErrorType,
        val error: com.belnefen.address.Error? = com.belnefen.address.Error(),
        val httpCode: Int = 0
    ) : NormalisedAddressViewState()
}
