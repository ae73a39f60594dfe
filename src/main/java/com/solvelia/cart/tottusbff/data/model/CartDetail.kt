/*
 * Holds a cart identifier that is nullable and may be absent.
 */
package com.solvelia.cart.tottusbff.data.model

data class CartDetail(
    val cartId: String?
)
