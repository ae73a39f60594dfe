/*
 * Pair of colours for styling; both values are required.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Styles(
		val backgroundColor: String,
		val textColor: String,
)
