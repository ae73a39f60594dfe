/*
 * Holds one picking center identifier with its integer priority and validation flag.
 */
package com.solvelia.evdabex.model

data class PickingCenter(
    val pickingCenter: String,
    val priority: Int,
    val validationNeeded: Boolean
)
