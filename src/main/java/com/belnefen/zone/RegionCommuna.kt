/*
 * Holds one location choice: region, optional province and commune identifiers and names, with a
 * price group, coordinates, a zone list and a user-selected flag.
 */
package com.belnefen.zone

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
    val addressLine2: String = ZoneConstants.EMPTY_STRING
) {
    companion object {
        /**
         * Placeholder with ZoneConstants.EMPTY_STRING in every string field, zero coordinates and
         * no zones; provinciaId gets that constant, not the constructor's null default, while
         * provinciaName stays null.
         */
        val EMPTY = RegionCommuna(
            regionId = ZoneConstants.EMPTY_STRING,
            provinciaId = ZoneConstants.EMPTY_STRING,
            provinciaName = null,
            regionName = ZoneConstants.EMPTY_STRING,
            comunaId = ZoneConstants.EMPTY_STRING,
            comunaName = ZoneConstants.EMPTY_STRING,
            priceGroup = ZoneConstants.EMPTY_STRING,
            latitude = 0.0F,
            longitude = 0.0F,
            isUserSelected = false,
            zones = listOf(),
            addressLine2 = ZoneConstants.EMPTY_STRING
        )
    }
}
