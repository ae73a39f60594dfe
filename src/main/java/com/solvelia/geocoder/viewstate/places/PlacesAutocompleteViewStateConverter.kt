/*
 * Maps a successful result list to an Idle view state, for use as an Rx map function.
 */
package com.solvelia.geocoder.viewstate.places

import io.reactivex.functions.Function
import com.solvelia.geocoder.model.SearchResult

class PlacesAutocompleteViewStateConverter : Function<List<SearchResult>, PlacesAutocompleteResultViewState> {

    /**
     * An empty list still yields Idle.
     */
    override fun apply(placesResults: List<SearchResult>): PlacesAutocompleteResultViewState =
            PlacesAutocompleteResultViewState.Idle(
                placesResults = placesResults
            )
}
