/*
 * Holds an amount with currency code, fraction digits and type; no field has a default.
 */
package com.solvelia.search.model

data class Value(
	val centAmount: Double,
	val currencyCode: String,
	val fractionDigits: Int,
	val preciseAmount: Double,
	val type: String
)
