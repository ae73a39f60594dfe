/*
 * Holds one region's id, name, type and code for display, with a shared EMPTY placeholder that
 * sets all four fields to ZoneConstants.EMPTY_STRING.
 */
package com.belnefen.zone.viewstate

import com.belnefen.zone.ZoneConstants

data class RegionDataViewState(
        val id: String,
        val name: String,
        val type: String,
        val code: String
) {
    companion object {
        val EMPTY = RegionDataViewState(
                ZoneConstants.EMPTY_STRING,
                ZoneConstants.EMPTY_STRING,
                ZoneConstants.EMPTY_STRING,
                ZoneConstants.EMPTY_STRING
        )
    }
}
