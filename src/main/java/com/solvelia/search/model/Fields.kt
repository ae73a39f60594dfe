/*
 * Carries a product's regular and unit prices as three non-null doubles.
 */
package com.solvelia.search.model

data class Fields(
	val regularPrice: Double,
	val unitRegularPrice: Double,
	val unitPrice: Double,
)
