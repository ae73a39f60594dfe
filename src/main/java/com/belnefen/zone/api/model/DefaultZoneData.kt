/*
 * Mutable, mostly nullable record of a default zone, with a shared EMPTY instance and a
 * null-tolerant hashCode.
 */
package com.belnefen.zone.api.model

import com.belnefen.zone.ZoneConstants

data class DefaultZoneData(
    var politicalId: String?,
    var priceGroupId: String?,
    var latitude: Float,
    var longitude: Float,
    var zones: List<String>?,
    var name: String?
) {
    companion object {
        /**
         * Empty strings, an empty zone list and 0f coordinates; one shared instance, so writes to
         * its var fields are seen by every holder.
         */
        val EMPTY = DefaultZoneData(
            ZoneConstants.EMPTY_STRING,
            ZoneConstants.EMPTY_STRING,
            0f,
            0f,
            emptyList(),
            ZoneConstants.EMPTY_STRING
        )
    }

    /**
     * Null fields contribute 0, so a null name and an absent zones list still hash without
     * throwing.
     */
    override fun hashCode(): Int {
        var result = politicalId?.hashCode() ?: 0
        result = 31 * result + (priceGroupId?.hashCode() ?: 0)
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (zones?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }
}
