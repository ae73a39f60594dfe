/*
 * Region record with a country id, a name and a region id, each defaulting to an empty string.
 */
package com.solvelia.geographics.models

data class RegionResponse(
    val countryId: String = "",
    val name: String = "",
    val regionId: String = ""
)
