/*
 * Immutable id, name, type and code for one region, with an EMPTY instance whose four fields are
 * blank strings.
 */
package com.welderel.base.datamodels.zone.viewstate

data class RegionDataViewState(
    val id: String,
    val name: String,
    val type: String,
    val code: String
) {
    companion object {
        val EMPTY = RegionDataViewState(
            id = "",
            name = "",
            type = "",
            code = ""
        )
    }
}
