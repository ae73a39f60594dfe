package com.solvelia.addressv2.addressform.data.model

import androidx.annotation.Keep
import mb.b

@Keep
data class GeoCodedResult(
    @b("address_components")
    val addressComponents: List<AddressComponent>?,
    @b("formatted_address")
    val formattedAddress: String?,
    val geometry: Geometry?,
    @b("partial_match")
    val partialMatch: Boolean?,
    @b("place_id")
    val placeId: String?,
    val types: List<String>?
)
