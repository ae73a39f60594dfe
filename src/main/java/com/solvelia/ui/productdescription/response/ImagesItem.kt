/*
 * Gson-mapped image entry holding a nullable url.
 */
package com.solvelia.ui.productdescription.response

import com.google.gson.annotations.SerializedName

data class ImagesItem(

	@SerializedName("url")
	val url: String? = null
)
