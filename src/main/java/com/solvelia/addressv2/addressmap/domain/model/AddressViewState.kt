package com.solvelia.addressv2.addressmap.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One saved or selected address as the screens show it. Text fields are never null: an absent
 * value is an empty string. coordinates is "latitude,longitude". hasError marks an address whose
 * political ids, address lines or coordinates are not valid for its country. isSelected marks the
 * address chosen in a list; displayAddress, displayAddressForComponent and isInvalidAddress are
 * the names the screens read fullAddress, addressComponent and hasError under.
 */
@Parcelize
data class AddressViewState(
    var title: String,
    var firstName: String,
    var lastName: String,
    var stateName: String,
    var municipalName: String,
    var cityName: String,
    var statePoliticalId: String,
    var cityPoliticalId: String,
    var municipalPoliticalId: String,
    var statusAddress: String,
    var countryName: String,
    var countryCode: String,
    var email: String,
    var id: String,
    var latitude: String,
    var longitude: String,
    var createdAt: String,
    var stateCode: String,
    var municipalCode: String,
    var cityCode: String,
    var version: String,
    var addressLine1: String,
    var addressLine2: String,
    var addressLine3: String,
    var phoneNumber: PhoneNumberViewState,
    var fullAddress: String,
    var addressComponent: String,
    var isWhatsapp: Boolean,
    var coordinates: String,
    var hasError: Boolean = false,
    var locationType: String = "",
    var additionalInfo: String = "",
    var isSelected: Boolean = false
) : Parcelable {
    val displayAddress: String
        get() = fullAddress

    val displayAddressForComponent: String
        get() = addressComponent

    /** The address text as the cart screen reads it (its full address). */
    val address: String
        get() = fullAddress

    /** The "lat,lon" pair that geocode readers split. */
    var geoCode: String
        get() = coordinates
        set(value) { coordinates = value }

    val isInvalidAddress: Boolean
        get() = hasError
}
