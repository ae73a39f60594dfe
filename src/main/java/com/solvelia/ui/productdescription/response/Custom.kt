/*
 * Custom data pairing its Fields values with a Type, both required.
 */
package com.solvelia.ui.productdescription.response

data class Custom(

	val fields: Fields,

	val type: Type
)
