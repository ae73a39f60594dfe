/*
 * Non-null latitude and longitude pair; EMPTY sets both to 0.0.
 */
package com.welderel.base.datamodels.address.autocomplete

data class LatAndLongVS(val lat: Double,
                        val lng: Double) {
    companion object {
        val EMPTY = LatAndLongVS(0.0, 0.0)
    }
}
