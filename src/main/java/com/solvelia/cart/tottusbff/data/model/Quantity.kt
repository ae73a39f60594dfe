/*
 * Pairs a whole-number amount with a unit label for quantity values.
 */
package com.solvelia.cart.tottusbff.data.model

data class Quantity(
    val quantityNumber: Int,
    val quantityUnit: String
)
