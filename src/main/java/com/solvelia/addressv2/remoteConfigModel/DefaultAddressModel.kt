/*
 * Holds a default address that Gson builds from JSON, with each nullable string taken from the key
 * named in its annotation; coordinates and geoCode stay strings.
 */
package com.solvelia.addressv2.remoteConfigModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON leave null or an empty zoneId;
 * comunaId reads municipalPoliticalId.
 */
data class DefaultAddressModel(

    @SerializedName("addressLine2")
    var addressLine2: String? = null,

    @SerializedName("addressLine1")
    var addressLine1: String? = null,

    @SerializedName("addressLine3")
    var addressLine3: String? = null,

    @SerializedName("stateName")
    var stateName: String? = null,

    @SerializedName("municipalName")
    var municipalName: String? = null,

    @SerializedName("municipalPoliticalId")
    var comunaId: String? = null,

    @SerializedName("cityName")
    var cityName: String? = null,

    @SerializedName("countryName")
    var countryName: String? = null,

    @SerializedName("latitude")
    var latitude: String? = null,

    @SerializedName("longitude")
    var longitude: String? = null,

    @SerializedName("geoCode")
    var geoCode: String? = null,

    val zoneId: List<String> = emptyList()
)
