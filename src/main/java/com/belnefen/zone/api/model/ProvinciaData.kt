/*
 * Holds one province record; every field is nullable, so callers must handle any being absent.
 */
package com.belnefen.zone.api.model

data class ProvinciaData(
    val code: String?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val parentPoliticalId: String?,
    val parentStateId: String?,
    val politicalId: String?,
    val type: String?,
    val active: Boolean?
)
