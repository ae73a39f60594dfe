/*
 * Wraps a nullable list of ComunaData, where null is distinct from an empty list.
 */
package com.belnefen.zone.api.model

data class ZoneComuna(
    val data: List<ComunaData>?
)
