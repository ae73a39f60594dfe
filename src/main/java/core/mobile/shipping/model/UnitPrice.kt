package core.mobile.shipping.model

import json.JsonClassMarker

/**
 * Every property is nullable, so a missing key deserializes to null.
 */
@JsonClassMarker(generateAdapter = true)
data class UnitPrice(
    val centAmount: Double?,
    val currency: String?,
    val fraction: Double?
)
