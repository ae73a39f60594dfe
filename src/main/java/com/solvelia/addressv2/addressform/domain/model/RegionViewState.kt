/*
 * Holds a region's name, political id, type and code as plain strings.
 */
package com.solvelia.addressv2.addressform.domain.model

data class RegionViewState(
    val name: String,
    val politicalId: String,
    val type: String,
    val code: String
)
