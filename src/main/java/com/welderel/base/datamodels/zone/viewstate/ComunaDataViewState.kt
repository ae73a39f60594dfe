/*
 * Immutable display data for one comuna, plus a shared EMPTY placeholder.
 */
package com.welderel.base.datamodels.zone.viewstate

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
         * EMPTY overrides the true default, setting active to false so the placeholder never
         * counts as active.
         */
        val EMPTY = ComunaDataViewState(
            id = "",
            name = "",
            zones = emptyList(),
            type = "",
            priceGroupId = 0,
            latitude = 0.0,
            longitude = 0.0,
            code = "",
            active = false
        )
    }
}
