package com.solvelia.geocoder.viewstate.places

import Tl.Mapper
import com.solvelia.geocoder.model.SearchResult

class PlacesAutocompleteViewStateConverter : Mapper<List<SearchResult>, PlacesAutocompleteResultViewState> {

    /**
     * The list passes through unchanged; an empty result still yields Idle, not Error.
     */
    override fun apply(placesResults: List<SearchResult>): PlacesAutocompleteResultViewState =
            PlacesAutocompleteResultViewState.Idle(
                placesResults = placesResults
            )
}
