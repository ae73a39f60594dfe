/*
 * Latitude and longitude pair; Viewport holds one as its southwest field.
 */
package com.solvelia.geocoder.model

data class Southwest(
    val lat: Double,
    val lng: Double
)
