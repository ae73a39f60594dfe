/*
 * Describes one region and commune location with price group, coordinates, zones and a
 * user-selected flag; only the province fields and addressLine2 have defaults.
 */
package com.welderel.base.datamodels.zone

data class RegionCommuna(
    val regionId: String,
    val provinciaId: String? = null,
    val provinciaName: String? = null,
    val regionName: String,
    val comunaId: String,
    val comunaName: String,
    val priceGroup: String,
    val latitude: Float,
    val longitude: Float,
    val isUserSelected: Boolean,
    val zones: List<String>,
    val addressLine2: String = "",
) {
    companion object {
        /**
         * Shared placeholder with blank ids, zero coordinates, no zones and not selected;
         * provinciaId is blank while provinciaName stays null.
         */
        val EMPTY = RegionCommuna("", "", null, "", "", "", "", 0f, 0f, false, listOf(), "")
    }
}
