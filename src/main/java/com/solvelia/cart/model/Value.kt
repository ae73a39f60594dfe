/*
 * Holds a price value whose constructor takes preciseAmount before type, unlike TotalPrice, so
 * positional calls must follow this order.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class Value(
        val centAmount: Double,
        val currencyCode: String,
        val fractionDigits: Int,
        val preciseAmount: Double,
        val type: String
): Serializable {
    companion object {
        val EMPTY = Value(0.0, "", 0, 0.0, "" )
    }
}
