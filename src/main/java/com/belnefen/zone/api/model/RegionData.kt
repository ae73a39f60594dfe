/*
 * Holds one region record, with each field nullable, as listed inside ZoneRegion.
 */
package com.belnefen.zone.api.model

data class RegionData(
    val id: String?,
    val name: String?,
    val type: String?,
    val politicalId: String?,
    val code: String?
)
