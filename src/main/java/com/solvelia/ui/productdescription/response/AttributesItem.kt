package com.solvelia.ui.productdescription.response

import json.JsonKey

/**
 * value is untyped and nullable, so callers must check its runtime type before use.
 */
data class AttributesItem(

	@JsonKey("name")
	val name: String? = null,

	@JsonKey("value")
	val value: Any? = null
)
