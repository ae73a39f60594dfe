package com.solvelia.cart.model

/**
 * minAmount is nullable, so readers must handle its absence.
 */
data class PotentialDalneRo(
    val minAmount: Double?
)
