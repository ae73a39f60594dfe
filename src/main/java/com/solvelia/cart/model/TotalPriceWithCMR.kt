/*
 * Carries the same five fields as TotalPrice but as a separate type, so neither can be passed for
 * the other.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class TotalPriceWithCMR(
        val centAmount: Double,
        val currencyCode: String,
        val fractionDigits: Int,
        val type: String,
        val preciseAmount: Double
): Serializable {
    companion object {
        /**
         * Zero amounts and empty strings, shared through the companion object.
         */
        val EMPTY = TotalPriceWithCMR(0.0,"",0,"",0.0)
    }
}
