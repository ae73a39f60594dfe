/*
 * Rx mapping function that wraps a geocoder address list, even an empty one, unchanged into an
 * Idle view state.
 */
package com.solvelia.geocoder.viewstate.geocoder

import android.location.Address
import io.reactivex.functions.Function

class GeocoderViewStateConverter : Function<List<Address>, GeocoderResultViewState> {
    override fun apply(geocoderResponse: List<Address>): GeocoderResultViewState {
        return GeocoderResultViewState.Idle(geocoderResponse = geocoderResponse)
    }
}
