/*
 * Coordinate pair whose lat and lng names double as JSON keys.
 */
package com.solvelia.geocoder.model

data class Location(val lat: Double, val lng: Double)
