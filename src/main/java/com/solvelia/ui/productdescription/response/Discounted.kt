/*
 * Discounted state that holds a single required Value.
 */
package com.solvelia.ui.productdescription.response

data class Discounted(

	val value: Value
)
