package com.solvelia.ui.productdescription.response

import json.JsonKey

/**
 * Both fields default to null, so either one may be absent.
 */
data class CategoriesItem(

	@JsonKey("typeId")
	val typeId: String? = null,

	@JsonKey("id")
	val id: String? = null
)
