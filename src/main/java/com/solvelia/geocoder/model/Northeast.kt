/*
 * Coordinate pair with the same lat and lng shape as Location, kept separate.
 */
package com.solvelia.geocoder.model

data class Northeast(val lat: Double, val lng: Double)
