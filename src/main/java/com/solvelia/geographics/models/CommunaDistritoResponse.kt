/*
 * Holds commune or district identifiers and name; every field defaults to an empty string,
 * allowing no-argument construction.
 */
package com.solvelia.geographics.models

data class CommunaDistritoResponse(
    val countryId: String = "",
    val districtId: String = "",
    val f12Id: String = "",
    val geoCode: String = "",
    val googleId: String = "",
    val name: String = "",
    val provinceId: String = "",
    val regionId: String = ""
)
