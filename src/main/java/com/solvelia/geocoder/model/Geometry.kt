/*
 * Holds one Location; the field name itself is the JSON key.
 */
package com.solvelia.geocoder.model

data class Geometry(val location: Location)
