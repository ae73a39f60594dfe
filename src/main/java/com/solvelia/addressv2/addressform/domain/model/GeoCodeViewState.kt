/*
 * Holds a geocoded position with its formatted address and location type.
 */
package com.solvelia.addressv2.addressform.domain.model

data class GeoCodeViewState(
    val lat: Double,
    val lng: Double,
    val formattedAddress: String,
    val locationType: String
) {
    companion object {
        /**
         * Shared default instance with coordinates 0.0, 0.0 and empty strings.
         */
        val EMPTY = GeoCodeViewState(0.0,0.0,"","")
    }
}
