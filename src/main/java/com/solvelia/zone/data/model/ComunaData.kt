/*
 * Holds one comuna entry with ids, a zone list, a price group, coordinates and parent political
 * data, and every field is nullable.
 */
package com.solvelia.zone.data.model

import androidx.annotation.Keep

/**
 * The three parent name fields default to null, so callers may leave them out when constructing.
 */
@Keep
data class ComunaData(
    val id: String?,
    val name: String?,
    val zones: List<String>?,
    val type: String?,
    val priceGroupId: Int?,
    val politicalId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val code: String?,
    val parentPoliticalId: String?,
    val parentStateId: String? = null,
    val parentStateName: String? = null,
    val parentCountyName: String? = null
)
