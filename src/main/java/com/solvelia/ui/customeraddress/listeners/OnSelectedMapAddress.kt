package com.solvelia.ui.customeraddress.listeners

import com.solvelia.geocoder.model.GeocoderAddress

/**
 * Both values are settable and nullable, so readers must handle either being unset.
 */
interface OnSelectedMapAddress {
    fun getPlaceId(): String?
    fun setPlaceId(placeId: String?)
    fun getGeoCoderAddress(): GeocoderAddress?
    fun setGeoCoderAddress(geocoderAddress: GeocoderAddress?)
}
