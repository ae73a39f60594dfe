/*
 * Pairs a nullable list of regions with an optional default ComunaData entry.
 */
package com.belnefen.zone.api.model

data class ZoneRegion(
    val `data`: List<RegionData>?,
    val default: ComunaData?
)
