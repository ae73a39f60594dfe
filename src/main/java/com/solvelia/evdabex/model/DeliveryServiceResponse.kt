/*
 * Pairs SolveliaYa entries with zone strings; both lists default to null.
 */
package com.solvelia.evdabex.model

data class DeliveryServiceResponse(
    val solveliaYa: List<SolveliaYa>? = null,
    val solveliaYaZones: List<String>? = null
)
