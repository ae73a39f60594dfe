/*
 * Holds a cart total's cent amount, currency code, fraction digits, type and precise amount as one
 * Serializable value.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class TotalPrice(
        val centAmount: Double,
        val currencyCode: String,
        val fractionDigits: Int,
        val type: String,
        val preciseAmount: Double
): Serializable {
    companion object {
        /**
         * All amounts zero and all strings empty, so data-class equality against EMPTY compares
         * every field.
         */
        val EMPTY = TotalPrice(0.0,"",0,"", 0.0)
    }
}
