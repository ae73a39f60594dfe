/*
 * Gson-mapped category reference made of a type id and an id, both nullable.
 */
package com.solvelia.ui.productdescription.response

import com.google.gson.annotations.SerializedName

data class CategoriesItem(

	@SerializedName("typeId")
	val typeId: String? = null,

	@SerializedName("id")
	val id: String? = null
)
