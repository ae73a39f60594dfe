/*
 * Pairs an optional SolveliaYa list with optional zone strings; both default to null.
 */
package com.solvelia.addressv2.addressmap.data.model

data class DeliveryAvailabilityResponse(
    val solveliaYa: List<SolveliaYa>? = null,
    val solveliaYaZones: List<String>? = null
)
