package com.solvelia.ui.productdescription.response

import json.JsonKey

/**
 * url defaults to null, so an image item may have no url.
 */
data class ImagesItem(

	@JsonKey("url")
	val url: String? = null
)
