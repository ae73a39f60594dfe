/*
 * Holds the state of a normalised-address request: loading, a loaded NormalisedAddress, or a
 * failure described by its type and HTTP code.
 */
package com.welderel.base.datamodels.address.confirmaddress.viewstate

import com.welderel.base.datamodels.address.ErrorType
import com.welderel.base.datamodels.address.confirmaddress.NormalisedAddress

sealed class NormalisedAddressViewState {
    object Loading : NormalisedAddressViewState()
    data class Success(val normalisedAddress: NormalisedAddress) : NormalisedAddressViewState()
    /**
     * Error details default to a freshly constructed Error, not null, and httpCode defaults to 0.
     */
    data class Error(
        val errorType: ErrorType,
        val error: com.welderel.base.datamodels.address.Error? = com.welderel.base.datamodels.address.Error(),
        val httpCode: Int = 0
    ) : NormalisedAddressViewState()
}
