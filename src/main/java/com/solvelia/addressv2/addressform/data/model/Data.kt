/*
 * Holds one place record: identifiers, name, type, coordinates, parent state and county, and zone
 * lists, with every field nullable so a missing value stays null.
 */
package com.solvelia.addressv2.addressform.data.model

data class Data(
    val active: Boolean?,
    val code: String?,
    val falaflexZones: List<Any>?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val nodes: List<String>?,
    val parentCountyName: String?,
    val parentPoliticalId: String?,
    val parentStateId: String?,
    val parentStateName: String?,
    val politicalId: String?,
    val priceGroupId: String?,
    val type: String?,
    val zones: List<String>?
)
