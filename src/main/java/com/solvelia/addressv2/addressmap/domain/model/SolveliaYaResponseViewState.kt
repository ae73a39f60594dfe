/*
 * Holds a single id string; DeliveryAvailabilityViewState keeps a list of these.
 */
package com.solvelia.addressv2.addressmap.domain.model

data class SolveliaYaResponseViewState(
    val id: String
)
