/*
 * Identifies a product by two strings, variantId and offeringId, neither nullable.
 */
package com.solvelia.cart.tottusbff.data.model

data class Item(
    val variantId: String,
    val offeringId: String
)
