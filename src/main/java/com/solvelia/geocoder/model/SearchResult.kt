/*
 * Gson-mapped search hit: place_id fills placeId, and the structured_formatting object fills
 * formattedAddress.
 */
package com.solvelia.geocoder.model

import com.google.gson.annotations.SerializedName

data class SearchResult(
    @SerializedName("place_id")
    val placeId: String,
    @SerializedName("structured_formatting")
    val formattedAddress: FormattedAddress
) {
}
