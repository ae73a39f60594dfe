/*
 * Price fields for the regular price, unit regular price and unit price.
 */
package com.solvelia.ui.productdescription.response

data class Fields(

	val regularPrice: Double,

	val unitRegularPrice: Double,

	val unitPrice: Double
)
