/*
 * Immutable view state pairing a comuna with its region, state and city ids, price group,
 * coordinates and zones.
 */
package com.welderel.base.datamodels.zone.viewstate

data class RegionComunaViewState(
    val regionPoliticalId: String,
    val comunaPoliticalId: String,
    val parentStateId: String,
    val cityPoliticalId: String,
    val priceGroupId: Int,
    val latitude: Float,
    val longitude: Float,
    val comunaName: String,
    val cityName: String,
    val zones: List<String>
) {
    companion object {
        /**
         * EMPTY fills every field with a blank string, zero or an empty list, since none is
         * nullable.
         */
        val EMPTY = RegionComunaViewState(
            regionPoliticalId = "",
            comunaPoliticalId = "",
            parentStateId = "",
            cityPoliticalId = "",
            priceGroupId = 0,
            latitude = 0.0f,
            longitude = 0.0f,
            comunaName = "",
            cityName = "",
            zones = emptyList()
        )
    }
}
