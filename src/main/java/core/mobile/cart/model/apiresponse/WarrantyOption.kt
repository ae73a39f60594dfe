package core.mobile.cart.model.apiresponse

import uc.JsonClassMarker

/**
 * Both properties are nullable but have no default, so each must always be passed.
 */
@JsonClassMarker(generateAdapter = true)
data class WarrantyOption(
		val extendedWarrantyLink: String?,
		val fieldOptions: List<FieldOption>?,
)
