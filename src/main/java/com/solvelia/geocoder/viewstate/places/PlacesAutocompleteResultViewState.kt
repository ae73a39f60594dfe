/*
 * Models the states an autocomplete screen can render: loading, idle with results, or error. A
 * visitor lets renderers handle each case without casting.
 */
package com.solvelia.geocoder.viewstate.places

import app.callbacks2.CallbackHub
import com.solvelia.geocoder.R
import com.solvelia.geocoder.model.SearchResult
import com.solvelia.model.ErrorModel

sealed class PlacesAutocompleteResultViewState {
    /**
     * Defaults to null; only Idle overrides it, so loading and error states expose no results.
     */
    open val placesResults: List<SearchResult>? = null
    data class Loading(
        val message: String
    ): PlacesAutocompleteResultViewState()

    data class Idle(
        override val placesResults: List<SearchResult>
    ): PlacesAutocompleteResultViewState()

    data class Error(
        val errorCause: String,
        val type: Type,
        val errorModel: ErrorModel? = null
    ): PlacesAutocompleteResultViewState() {
        /**
         * Each error category carries its string resource id.
         */
        enum class Type(private val errorCauseString: Int) {
            NO_INTERNET_CONNECTION(R.string.geolocation_failed_cause_no_internet_connection),
            SERVER(R.string.geolocation_failed_cause_server),
            UNKNOWN(R.string.geolocation_failed_cause_unknown);
        }

        /**
         * Runs on every construction, including data-class copy() calls, so each Error instance
         * reports once.
         */
        init {
            //Esto es para que reporte el error
            CallbackHub(29).reportError(errorCause, errorModel, "addaddress")
        }
    }



    /**
     * The exhaustive when over the sealed subclasses picks the matching visit overload.
     */
    fun accept(visitor: Visitor) {
        when (this) {
            is Idle -> visitor.visit(this)
            is Loading -> visitor.visit(this)
            is Error -> visitor.visit(this)
        }
    }

    interface Visitor {
        fun visit(idle: Idle)
        fun visit(loading: Loading)
        fun visit(error: Error)
    }
}
