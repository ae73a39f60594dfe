package com.solvelia.geocoder.model

import json.JsonKey

/**
 * formattedAddress is read from the "structured_formatting" key, not "formatted_address" as in
 * Result.
 */
data class SearchResult(
    @JsonKey("place_id")
    val placeId: String,
    @JsonKey("structured_formatting")
    val formattedAddress: FormattedAddress
) {
}
