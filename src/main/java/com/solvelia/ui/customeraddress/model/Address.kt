package com.solvelia.ui.customeraddress.model

import androidx.annotation.Keep

/**
 * A customer address as the address API takes and returns it (AddressUtil builds it from a
 * stored or geocoded address). addressId is empty for an address not saved yet.
 */
@Keep
data class Address(
    var addressId: String = "",
    var streetNumber: String? = "",
    var streetName: String? = "",
    val region: String? = "",
    val additionalStreetInfo: String? = "",
    val city: String? = "",
    val state: String? = "",
    val country: String? = "",
    val postalCode: String? = "",
    var apartmentNo: String? = "",
    val geoCode: String = ""
) {
    /** The names the address screens set and read addressId and apartmentNo under. */
    var id: String
        get() = addressId
        set(value) { addressId = value }

    var apartment: String?
        get() = apartmentNo
        set(value) { apartmentNo = value }
}
