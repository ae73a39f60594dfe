package core.mobile.cart.model.apiresponse.payment

import json.JsonClassMarker

/**
 * All fields are nullable, so missing keys become null rather than failing.
 */
@JsonClassMarker(generateAdapter = true)
data class RangePoints(
    val points: Int?,
    val pointId: String?,
    val paymentOptionId: String?,
    val amount: ApiAmount?,
    val pointGroup: String?,
)
