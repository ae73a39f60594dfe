/*
 * Turns a save-address response into a Marker by passing its address list to
 * AddressResponseStateConverter, and sends an empty list when the response has none.
 */
package com.solvelia.addressv2.addressmap.domain.usecase.converter

import com.solvelia.addressv2.addressmap.data.model.SaveAddressResponseV2
import com.welderel.base.utils.corounties.Converter
import app.address.util.Marker

class SaveAddressV2Converter(private val addressResponseStateConverter: AddressResponseStateConverter) :
    Converter<SaveAddressResponseV2, Marker> {
    override fun apply(input: SaveAddressResponseV2): Marker {
        return addressResponseStateConverter.apply(input.addresses.orEmpty())
    }
}
