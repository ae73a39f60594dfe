package core.mobile.cart.model.apiresponse

import uc.JsonClassMarker

/**
 * Both colours are required non-null strings with no default.
 */
@JsonClassMarker(generateAdapter = true)
data class Styles(
		val backgroundColor: String,
		val textColor: String,
)
