/*
 * Total amount with currency code, fraction digits and type, matching SubTotal's fields,
 * Java-serializable.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class TotalCMR(
    val centAmount: Double,
    val currencyCode: String,
    val fractionDigits: Int,
    val type: String,
    val preciseAmount: Double
) : Serializable
