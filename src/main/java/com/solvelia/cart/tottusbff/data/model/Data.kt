/*
 * Wraps a Cart so it sits under data inside AddToCartRequestModel.
 */
package com.solvelia.cart.tottusbff.data.model

data class Data(
    val cart: Cart
)
