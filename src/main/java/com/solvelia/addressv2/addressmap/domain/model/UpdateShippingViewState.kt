/*
 * Holds a single id string as the view state for a shipping update.
 */
package com.solvelia.addressv2.addressmap.domain.model

data class UpdateShippingViewState(
    val id: String
)
