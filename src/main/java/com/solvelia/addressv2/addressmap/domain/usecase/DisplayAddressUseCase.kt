/*
 * Builds display strings for an address by first packing fields from a SelectedAddress, an
 * AddressViewState or an existing AddressResponseV2 into an AddressResponseV2. It then hands that
 * to either the short component converter or the full address converter. None of the methods
 * throws on a null argument; a null gives an empty or near-empty string.
 */
package com.solvelia.addressv2.addressmap.domain.usecase

import com.solvelia.addressv2.addressform.domain.model.SelectedAddress
import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.addressv2.addressmap.domain.usecase.converter.AddressComponentTextConverter
import com.solvelia.addressv2.addressmap.domain.usecase.converter.FullAddressTextConverter
import com.solvelia.database.prefrences.IPrefrenceHelper

class DisplayAddressUseCase(
    private val fullAddressTextConverter: FullAddressTextConverter,
    private val addressComponentTextConverter: AddressComponentTextConverter,
    private val iPreferenceHelper: IPrefrenceHelper
) {

    /**
     * Fills only the municipal name and the first two address lines; named arguments leave every
     * other field at its default. Example: line1 "Main 1", line2 "Apt 4", comunaName "Centro"
     * gives "Main 1 Apt 4, Centro". A null selectedAddress gives "".
     */
    fun getDisplayAddressForComponent(
        selectedAddress: SelectedAddress?
    ): String {
        val addressResponse = AddressResponseV2(
            municipalName = selectedAddress?.comunaName,
            addressLine1 = selectedAddress?.addressLine1,
            addressLine2 = selectedAddress?.addressLine2
        )
        return addressComponentTextConverter.apply(addressResponse)
    }

    /**
     * Maps regionName to stateName, comunaName to municipalName and countyName to cityName. The
     * country always comes from preferences, uppercased, so even a null selectedAddress yields
     * that country name unless it is blank.
     */
    fun getFinalAddress(
        selectedAddress: SelectedAddress?
    ): String {
        return fullAddressTextConverter.apply(
            AddressResponseV2(
                stateName = selectedAddress?.regionName,
                municipalName = selectedAddress?.comunaName,
                cityName = selectedAddress?.countyName,
                countryName = iPreferenceHelper.getCountryName().uppercase(),
                addressLine1 = selectedAddress?.addressLine1,
                addressLine2 = selectedAddress?.addressLine2,
                addressLine3 = selectedAddress?.addressLine3
            )
        )
    }

    /**
     * Copies the view state fields one to one. Here countryName is taken from the view state as is
     * and is not uppercased.
     */
    fun getFinalAddress(
        addressViewState: AddressViewState?
    ): String {
        return fullAddressTextConverter.apply(
            AddressResponseV2(
                stateName = addressViewState?.stateName,
                municipalName = addressViewState?.municipalName,
                cityName = addressViewState?.cityName,
                countryName = addressViewState?.countryName,
                addressLine1 = addressViewState?.addressLine1,
                addressLine2 = addressViewState?.addressLine2,
                addressLine3 = addressViewState?.addressLine3
            )
        )
    }

    /**
     * A null response returns "" without calling the converter.
     */
    fun getFinalAddress(
        addressResponseV2: AddressResponseV2?
    ): String {
        return addressResponseV2?.let { fullAddressTextConverter.apply(it) } ?: ""
    }
}
