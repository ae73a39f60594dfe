package com.solvelia.geocoder.model

import com.google.gson.annotations.SerializedName

/**
 * Only addressComponents may be absent from the JSON; the other fields are non-null. Snake_case
 * keys map through SerializedName.
 */
data class Result(
    @SerializedName("address_components")
    val addressComponents: List<AddressComponent>?,
    @SerializedName("formatted_address")
    val formattedAddress: String,
    val geometry: Geometry,
    @SerializedName("place_id")
    val placeId: String,
    val types: List<String>
)
