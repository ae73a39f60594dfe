/*
 * Describes one change as three required strings: op, value and path.
 */
package com.solvelia.cart.tottusbff.data.model

data class PatchCart(
    val op: String,
    val value: String,
    val path: String
)
