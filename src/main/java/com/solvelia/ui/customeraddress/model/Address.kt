package com.solvelia.ui.customeraddress.model

import androidx.annotation.Keep

/**
 * A customer address as the address API takes and returns it (AddressUtil builds it from a
 * stored or geocoded address). addressId is empty for an address not saved yet.
 */
@Keep
data class Address(
    val addressId: String = "",
    val streetNumber: String? = "",
    val streetName: String? = "",
    val region: String? = "",
    val additionalStreetInfo: String? = "",
    val city: String? = "",
    val state: String? = "",
    val country: String? = "",
    val postalCode: String? = "",
    val apartmentNo: String? = "",
    val geoCode: String = ""
)
