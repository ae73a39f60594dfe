/*
 * Maps a possibly null StoreAddress onto a OnePagePickupPointAddress by copying each same-named
 * field. Any field that is null, or every field when the whole input is null, becomes an empty
 * string.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePickupPointAddress

import core.mobile.shipping.model.StoreAddress

class OnePageStoreAddressConverter : Converter<StoreAddress?, OnePagePickupPointAddress> {
    override fun apply(input: StoreAddress?): OnePagePickupPointAddress {
        // A null input yields an address made of fifteen empty strings. Latitude and longitude are
        // defaulted to text like the rest. An empty pickupPointName is later replaced by the store
        // name in OnePageStoreConverter.getPickupPointAddress.
        return OnePagePickupPointAddress(
            addressName = input?.addressName ?: "",
            addressLine1 = input?.addressLine1 ?: "",
            addressLine2 = input?.addressLine2 ?: "",
            addressLine3 = input?.addressLine3 ?: "",
            countryCode = input?.countryCode ?: "",
            stateCode = input?.stateCode ?: "",
            cityCode = input?.cityCode ?: "",
            municipalCode = input?.municipalCode ?: "",
            countryName = input?.countryName ?: "",
            stateName = input?.stateName ?: "",
            cityName = input?.cityName ?: "",
            municipalName = input?.municipalName ?: "",
            latitude = input?.latitude ?: "",
            longitude = input?.longitude ?: "",
            pickupPointName = input?.pickupPointName ?: ""
        )
    }
}
