package core.mobile.cart.model.apiresponse.payment

import json.JsonClassMarker

/**
 * Every field is nullable, so a response missing any key still parses.
 */
@JsonClassMarker(generateAdapter = true)
data class PspCaptureIntentResponse(
    val code: String?,
    val message: String?,
    val state: String?,
    val status: Int?,
)
