/*
 * Bridges the repository's view-state streams to plain success and failure callbacks. Each lookup
 * subscribes to a GeocoderRepository stream and hands every emitted state to a new
 * GeocoderVisitor, which ignores Loading, passes an Idle's address list to onSuccess and passes an
 * Error's type name to onFailure. An error thrown by the stream itself reaches onFailure as the
 * throwable's toString. PlacesResultVisitor maps places-autocomplete states onto a callback in the
 * same way.
 */
package com.solvelia.geocoder

import android.location.Address
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.geocoder.model.SearchResult
import com.solvelia.geocoder.viewstate.geocoder.GeocoderResultViewState
import com.solvelia.geocoder.viewstate.places.PlacesAutocompleteResultViewState
import io.reactivex.subjects.PublishSubject

class GeoCoderViewModel(val geocoderRepository: GeocoderRepository) :
    BaseViewModel3() {
    private val publishSubject = PublishSubject.create<Any>()

    fun getAddress(address: String, geocoderCallback: GeocoderCallback<List<Address>>) {
        // The stream starts with a Loading state, which the visitor ignores, so the caller hears
        // only about the state that follows it.
        geocoderRepository.getAddress(address).subscribe({
            it.accept(GeocoderVisitor(geocoderCallback))
        }, {
            geocoderCallback.onFailure(it.toString())
        })
    }

    fun getAddressFromLatLng(
        latitude: Double,
        longitude: Double,
        geocoderCallback: GeocoderCallback<List<Address>>
    ) {
        geocoderRepository.getAddressFromLatLng(latitude, longitude).subscribe({
            it.accept(GeocoderVisitor(geocoderCallback))
        }, {
            geocoderCallback.onFailure(it.toString())
        })
    }

    /**
     * Holds nothing but the callback, so building one per request routes each emission back to
     * that request's caller.
     */
    inner class GeocoderVisitor(private val geocoderCallback: GeocoderCallback<List<Address>>) :
        GeocoderResultViewState.Visitor {
        override fun visit(idle: GeocoderResultViewState.Idle) {
            geocoderCallback.onSuccess(idle.geocoderResponse)
        }

        override fun visit(error: GeocoderResultViewState.Error) {
            geocoderCallback.onFailure(error.type.name)
        }

        override fun visit(loading: GeocoderResultViewState.Loading) {
            // Nothing to report while loading
        }
    }

    inner class PlacesResultVisitor(private val geocoderCallback: GeocoderCallback<List<SearchResult>?>) :
        PlacesAutocompleteResultViewState.Visitor {
        override fun visit(idle: PlacesAutocompleteResultViewState.Idle) {
            geocoderCallback.onSuccess(idle.placesResults)
        }

        override fun visit(error: PlacesAutocompleteResultViewState.Error) {
            geocoderCallback.onFailure(error.type.name)
        }

        override fun visit(loading: PlacesAutocompleteResultViewState.Loading) {
            // Nothing to report while loading
        }
    }

}
