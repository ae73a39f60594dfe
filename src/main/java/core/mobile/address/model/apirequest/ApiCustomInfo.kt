package core.mobile.address.model.apirequest

import json.JsonClassMarker

/**
 * Both fields are nullable; a key missing from the JSON leaves its field null.
 */
@JsonClassMarker(generateAdapter = true)
data class ApiCustomInfo(val name: String?,
                         val values: List<String>?)
