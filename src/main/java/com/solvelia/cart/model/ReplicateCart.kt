package com.solvelia.cart.model

/**
 * Body of the call that builds a new cart from the line items of a placed order.
 */
data class ReplicateCart(
    val orderId: String
)
