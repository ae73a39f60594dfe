package core.mobile.shipping.model

import json.JsonClassMarker

/**
 * Every field is nullable, so missing keys stay null.
 */
@JsonClassMarker(generateAdapter = true)
data class SpecialProductInfo(
    val name: String?,
    val group: String?,
    val values: List<String>?
)
