package com.solvelia.cart.model

/**
 * Body of the call that sets a line item's quantity.
 */
data class Quantity(
    val quantity: Int
)
