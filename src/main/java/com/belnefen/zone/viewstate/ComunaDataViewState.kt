/*
 * Carries one comuna's id, name, zones, price group, coordinates and code for the view layer.
 * EMPTY provides a placeholder with empty strings, zero numbers and no zones.
 */
package com.belnefen.zone.viewstate

import com.belnefen.zone.ZoneConstants

data class ComunaDataViewState(
    val id: String,
    val name: String,
    val zones: List<String>,
    val type: String,
    val priceGroupId: Int,
    val latitude: Double,
    val longitude: Double,
    val code: String,
    val active: Boolean = true
) {
    companion object {
        /**
         * Unlike the constructor default of true, EMPTY is marked inactive.
         */
        val EMPTY = ComunaDataViewState(
            id = ZoneConstants.EMPTY_STRING,
            name = ZoneConstants.EMPTY_STRING,
            zones = emptyList<String>(),
            type = ZoneConstants.EMPTY_STRING,
            priceGroupId = 0,
            latitude = 0.0,
            longitude = 0.0,
            code = ZoneConstants.EMPTY_STRING,
            active = false,
        )
    }
}
