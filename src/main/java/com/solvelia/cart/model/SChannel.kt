package com.solvelia.cart.model

/**
 * The supply channel of a line item sent to the cart: same id and typeId as DChannel.
 */
data class SChannel(
    val id: String,
    val typeId: String
)
