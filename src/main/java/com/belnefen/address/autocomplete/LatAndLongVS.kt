/*
 * Non-null latitude and longitude pair.
 */
package com.belnefen.address.autocomplete

data class LatAndLongVS(
    val lat: Double,
    val lng: Double
) {
    companion object {
        /**
         * Equals any LatAndLongVS at 0.0, 0.0, since data class equality compares values.
         */
        val EMPTY = LatAndLongVS(0.0, 0.0)
    }
}
