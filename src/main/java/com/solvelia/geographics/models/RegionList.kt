/*
 * Region entry linking a region id and name to its country.
 */
package com.solvelia.geographics.models

data class RegionList(
    val countryId: String,
    val name: String,
    val regionId: String
)
