/*
 * Top-level geocoding reply: a result list plus the raw status string.
 */
package com.solvelia.geocoder.model

data class GeocoderResponse(
    val results: List<Result>,
    val status: String
)
