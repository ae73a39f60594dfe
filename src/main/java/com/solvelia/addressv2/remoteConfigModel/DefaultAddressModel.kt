package com.solvelia.addressv2.remoteConfigModel

import mb.b

/**
 * Every field has a default, so this can be built with no arguments. Coordinates stay strings, and
 * zoneId is empty, never null, when unset.
 */
data class DefaultAddressModel(

    @b("addressLine2")
    var addressLine2: String? = null,

    @b("addressLine1")
    var addressLine1: String? = null,

    @b("addressLine3")
    var addressLine3: String? = null,

    @b("stateName")
    var stateName: String? = null,

    @b("municipalName")
    var municipalName: String? = null,

    @b("municipalPoliticalId")
    var comunaId: String? = null,

    @b("cityName")
    var cityName: String? = null,

    @b("countryName")
    var countryName: String? = null,

    @b("latitude")
    var latitude: String? = null,

    @b("longitude")
    var longitude: String? = null,

    @b("geoCode")
    var geoCode: String? = null,

    val zoneId: List<String> = emptyList()
)
