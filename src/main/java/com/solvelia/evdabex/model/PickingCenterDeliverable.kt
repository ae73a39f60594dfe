/*
 * Pairs a picking center name with an integer priority.
 */
package com.solvelia.evdabex.model

data class PickingCenterDeliverable(val pickingCenter: String, val priority: Int)
