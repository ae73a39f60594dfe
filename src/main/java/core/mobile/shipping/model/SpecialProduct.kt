package core.mobile.shipping.model

import json.JsonClassMarker

/**
 * Every field is nullable, so a missing key leaves it null.
 */
@JsonClassMarker(generateAdapter = true)
data class SpecialProduct(
    val type: String?,
    val displayOrder: Integer?,
    val deliverySlots: List<SpecialProductSlot>?
)
