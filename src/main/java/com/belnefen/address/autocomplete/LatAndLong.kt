/*
 * Coordinate pair where latitude and longitude may each be null.
 */
package com.belnefen.address.autocomplete

data class LatAndLong(
    val lat: Double? = null,
    val lng: Double? = null
)
