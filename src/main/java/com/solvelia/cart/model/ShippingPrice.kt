/*
 * Shipping price amount fields with currency code, fraction digit count and type,
 * Java-serializable.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class ShippingPrice(
    val centAmount: Double,
    val currencyCode: String,
    val fractionDigits: Int,
    val type: String,
    val preciseAmount: Double
) : Serializable
