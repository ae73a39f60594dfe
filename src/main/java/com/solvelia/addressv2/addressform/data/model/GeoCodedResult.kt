/*
 * Models one geocoding result with its address components, formatted address, geometry,
 * partial-match flag, place id and types.
 */
package com.solvelia.addressv2.addressform.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GeoCodedResult(
    @SerializedName("address_components")
    val addressComponents: List<AddressComponent>?,
    @SerializedName("formatted_address")
    val formattedAddress: String?,
    val geometry: Geometry?,
    @SerializedName("partial_match")
    val partialMatch: Boolean?,
    @SerializedName("place_id")
    val placeId: String?,
    val types: List<String>?
)
