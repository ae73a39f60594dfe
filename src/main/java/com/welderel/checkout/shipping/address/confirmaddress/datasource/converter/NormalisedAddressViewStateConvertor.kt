/*
 * Maps a normalise-address response to a Success view state holding a NormalisedAddress. Missing
 * address fields and formatted text become empty strings, and both coordinates go through orZero,
 * so the result is built even when the response leaves parts out.
 */
package com.welderel.checkout.shipping.address.confirmaddress.datasource.converter

import io.reactivex.functions.Function

import com.welderel.base.datamodels.address.confirmaddress.Location
import com.welderel.base.datamodels.address.confirmaddress.NormaliseAddressResponse
import com.welderel.base.datamodels.address.confirmaddress.NormalisedAddress
import com.welderel.base.datamodels.address.confirmaddress.viewstate.NormalisedAddressViewState
import com.welderel.base.utils.bindingExtensions.orZero

class NormalisedAddressViewStateConvertor : Function<NormaliseAddressResponse, NormalisedAddressViewState> {

    override fun apply(normaliseAddressResponse: NormaliseAddressResponse): NormalisedAddressViewState {

        val normaliseAddressResponseData = normaliseAddressResponse.data
        val normalisedAddress = normaliseAddressResponseData.normalisedAddress

        // A null normalisedAddress leaves all four address fields empty.
        val addressLine1 = normalisedAddress?.addressLine1 ?: ""
        val addressLine2 = normalisedAddress?.addressLine2 ?: ""
        val state = normalisedAddress?.state ?: ""
        val municipal = normalisedAddress?.municipal ?: ""
        val formattedAddress = normaliseAddressResponseData.formattedAddress ?: ""

        val location =
            Location (
                normaliseAddressResponseData.location?.lat.orZero(),
                normaliseAddressResponseData.location?.lng.orZero())

        // The constructor arguments are positional, and municipal comes before state here, unlike
        // the order they are read above; reordering them would put values in the wrong fields.
        val address =
            NormalisedAddress (
                addressLine1,
                addressLine2,
                municipal,
                state,
                formattedAddress,
                location)

        // This function returns only Success and never builds an Error state.
        return NormalisedAddressViewState.Success(address)
    }
}
