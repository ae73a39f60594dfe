/*
 * Holds delivery availability as a list of response entries plus a plain list of zone strings.
 */
package com.solvelia.addressv2.addressmap.domain.model

data class DeliveryAvailabilityViewState(
    val solveliaYa: List<SolveliaYaResponseViewState>,
    val solveliaYaZones: List<String>
)
