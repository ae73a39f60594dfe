/*
 * Wraps a nullable list of ProvinciaData, where null is distinct from an empty list.
 */
package com.belnefen.zone.api.model

data class ZoneProvincia(
    val data: List<ProvinciaData>?
)
