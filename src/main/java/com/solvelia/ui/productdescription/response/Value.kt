/*
 * Holds a money amount with its currency code, fraction digits and type.
 */
package com.solvelia.ui.productdescription.response

data class Value(
    val centAmount: Double,
    val currencyCode: String,
    val fractionDigits: Int,
    val preciseAmount: Double,
    val type: String
)
