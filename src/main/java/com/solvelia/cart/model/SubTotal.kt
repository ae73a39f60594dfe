/*
 * Subtotal amount with currency code, fraction digits and type, using ShippingPrice's exact
 * fields, Java-serializable.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class SubTotal(
    val centAmount: Double,
    val currencyCode: String,
    val fractionDigits: Int,
    val type: String,
    val preciseAmount: Double
) : Serializable
