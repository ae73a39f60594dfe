/*
 * Holds the PatchCart entries carried inside a quantity update request.
 */
package com.solvelia.cart.tottusbff.data.model

data class UpdateQuantityCart(
    val patchCart: List<PatchCart>
)
