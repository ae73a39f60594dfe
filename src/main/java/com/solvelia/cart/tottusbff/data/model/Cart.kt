/*
 * Holds the cart's CartLine entries; the list itself cannot be null.
 */
package com.solvelia.cart.tottusbff.data.model

data class Cart(
    val cartLines: List<CartLine>
)
