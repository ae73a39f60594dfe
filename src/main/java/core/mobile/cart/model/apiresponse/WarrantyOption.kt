/*
 * Warranty choice with an optional extended-warranty link and optional field options.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WarrantyOption(
		val extendedWarrantyLink: String?,
		val fieldOptions: List<FieldOption>?,
)
