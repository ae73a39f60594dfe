package com.solvelia.geocoder.model

import json.JsonKey

/**
 * Only addressComponents may be absent from the JSON; the other fields are non-null. Snake_case
 * keys map through JsonKey.
 */
data class Result(
    @JsonKey("address_components")
    val addressComponents: List<AddressComponent>?,
    @JsonKey("formatted_address")
    val formattedAddress: String,
    val geometry: Geometry,
    @JsonKey("place_id")
    val placeId: String,
    val types: List<String>
)
