/*
 * Carries one address record with every field nullable and defaulting to null, so the class can be
 * built with no arguments and absent values stay null. Coordinates, creation time and version stay
 * plain strings. Most fields are mutable; the state and city political ids are read-only.
 */
package com.solvelia.addressv2.addressmap.data.model

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming the class, so its field names stay as declared.
 */
@Keep
data class AddressResponseV2(
    var title: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var stateName: String? = null,
    var municipalName: String? = null,
    var cityName: String? = null,
    val statePoliticalId: String? = null,
    val cityPoliticalId: String? = null,
    var municipalPoliticalId: String? = null,
    var statusAddress: String? = null,
    var countryName: String? = null,
    var countryCode: String? = null,
    var email: String? = null,
    var id: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var createdAt: String? = null,
    var stateCode: String? = null,
    var municipalCode: String? = null,
    var cityCode: String? = null,
    var version: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var addressLine3: String? = null,
    var phoneNumber: PhoneNumberResponse? = null,
    var locationType: String? = null,
)
