/*
 * Autocomplete reply whose predictions JSON array is read into searchResults.
 */
package com.solvelia.geocoder.model

import com.google.gson.annotations.SerializedName

data class PlacesAutocompleteResponse(
    @SerializedName("predictions")val searchResults: List<SearchResult>
)
