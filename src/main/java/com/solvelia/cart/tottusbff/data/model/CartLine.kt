/*
 * Ties one cart line number to its Item and that line's Quantity.
 */
package com.solvelia.cart.tottusbff.data.model

data class CartLine(
    val cartLineNumber: String,
    val item: Item,
    val quantity: Quantity
)
