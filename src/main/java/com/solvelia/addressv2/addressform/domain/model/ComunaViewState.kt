/*
 * Holds one comuna's display values as immutable fields, with data class equality, copy and
 * toString.
 */
package com.solvelia.addressv2.addressform.domain.model

data class ComunaViewState(
        val active: Boolean,
        val politicalId: String,
        val parentPoliticalId: String,
        val name: String,
        val code: String,
        val latitude: Double,
        val longitude: Double,
        val zones: List<String>
)
