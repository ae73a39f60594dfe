/*
 * Holds one county's values, including parent and parent-state ids, as immutable fields; data
 * class equality compares all fields.
 */
package com.solvelia.addressv2.addressform.domain.model

data class CountyViewState(
            val name: String,
            val politicalId: String,
            val parentPoliticalId: String,
            val parentStateId: String,
            val active: Boolean,
            val type: String,
            val latitude: Double,
            val longitude: Double,
            val code: String
)
