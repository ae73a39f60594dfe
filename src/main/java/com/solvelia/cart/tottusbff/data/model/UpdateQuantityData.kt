/*
 * Middle layer of the update body, holding the cart under data.
 */
package com.solvelia.cart.tottusbff.data.model

data class UpdateQuantityData(
    val cart: UpdateQuantityCart
)
