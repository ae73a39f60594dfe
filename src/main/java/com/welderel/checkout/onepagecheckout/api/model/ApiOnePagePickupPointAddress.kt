/*
 * Pickup point address with fifteen optional string fields, latitude and longitude among them.
 * Every field defaults to null, so any subset of them can be set or deserialized.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

/**
 * Asks Moshi to generate a JSON adapter for this class, which maps each JSON key to the property
 * of the same name.
 */
@JsonClass(generateAdapter = true)
public data class ApiOnePagePickupPointAddress(
    public val addressName: String? = null,
    public val addressLine1: String? = null,
    public val addressLine2: String? = null,
    public val addressLine3: String? = null,
    public val countryCode: String? = null,
    public val stateCode: String? = null,
    public val cityCode: String? = null,
    public val municipalCode: String? = null,
    public val countryName: String? = null,
    public val stateName: String? = null,
    public val cityName: String? = null,
    public val municipalName: String? = null,
    public val latitude: String? = null,
    public val longitude: String? = null,
    public val pickupPointName: String? = null
)
