/*
 * Gson-mapped name and value pair whose value has no fixed type.
 */
package com.solvelia.ui.productdescription.response

import com.google.gson.annotations.SerializedName

data class AttributesItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("value")
	val value: Any? = null
)
