package core.mobile.session.api

import json.JsonClassMarker

/**
 * Every field is nullable, so any key may be absent or null.
 */
@JsonClassMarker(generateAdapter = true)
data class Error(
        val code: String?,
        val message: String?,
        val scope: String?,
        val type: Int?
)
