/*
 * Holds a nullable list of geocoded results with a nullable status.
 */
package com.belnefen.address.autocomplete

data class GeoCodedResults(
    val results: List<GeocodedResult>?,
    val status: String?
)
