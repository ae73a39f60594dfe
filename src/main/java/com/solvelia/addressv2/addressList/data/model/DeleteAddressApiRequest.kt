/*
 * Carries an address record, with coordinates and version held as strings and the phone number
 * nested as its own object.
 */
package com.solvelia.addressv2.addressList.data.model

/**
 * All fields are nullable vars defaulting to null, so any subset may be set or left out.
 */
data class DeleteAddressApiRequest(
    var firstName: String? = null,
    var lastName: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var addressLine3: String?= null,
    var stateName: String? = null,
    var countryName: String? = null,
    var cityName: String? = null,
    var municipalName: String? = null,
    var id: String?= null,
    var latitude : String? = null,
    var longitude : String? = null,
    var version: String? = null,
    var phoneNumber: PhoneNumber? = null
)
