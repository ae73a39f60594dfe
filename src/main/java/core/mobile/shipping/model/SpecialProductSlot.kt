package core.mobile.shipping.model

import json.JsonClassMarker

/**
 * The single id is nullable and stays null when the key is missing.
 */
@JsonClassMarker(generateAdapter = true)
data class SpecialProductSlot (
    val slotId: String?
)
