package core.mobile.cart.model.apiresponse.payment

import json.Json
import json.JsonClassMarker

/**
 * The JSON key "name" fills type. id is the only non-null field.
 */
@JsonClassMarker(generateAdapter = true)
data class SimplePaymentOption(
    val id: String,
    @Json(name = "name") val type: String?,
    val prices: List<Price>?,
    val status: String?,
    val threeDsFlow: String?,
    val disableReasons: List<String>?,
)
