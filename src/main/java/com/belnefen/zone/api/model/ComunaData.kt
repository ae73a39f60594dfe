/*
 * Nullable record for one comuna, compared field by field; the last three parent fields default to
 * null, so constructor calls may omit them.
 */
package com.belnefen.zone.api.model

data class ComunaData(
    val id: String?,
    val name: String?,
    val comunaName: String?,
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
