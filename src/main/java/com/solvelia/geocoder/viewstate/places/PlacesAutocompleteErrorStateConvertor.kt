/*
 * Turns any error from the autocomplete stream into one Error view state, so subscribers get a
 * displayable item instead of an onError. The exception class picks the Error type: an unknown
 * host means no connection, an HttpException means a server error carrying the parsed body, and
 * anything else means unknown.
 */
package com.solvelia.geocoder.viewstate.places

import io.reactivex.ObservableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import util.parseErrorResponse
import timber.log.Timber
import java.net.UnknownHostException
import retrofit2.HttpException

class PlacesAutocompleteErrorStateConvertor : ObservableTransformer<PlacesAutocompleteResultViewState, PlacesAutocompleteResultViewState> {

    override fun apply(upstream: Observable<PlacesAutocompleteResultViewState>): ObservableSource<PlacesAutocompleteResultViewState> {
        // onErrorResumeNext emits the single mapped Error and then completes, so no later upstream
        // items reach subscribers.
        return upstream.onErrorResumeNext { it: Throwable ->
            // Hands the failure over to the log sink before mapping it to an error state
            val message = it.message.toString()
            Timber.d(message)

            // Building any Error here also runs its init block, which reports the failure.
            Observable.just(
                when (it) {
                    is UnknownHostException -> PlacesAutocompleteResultViewState.Error(
                        "Sin conexión a Internet",
                        PlacesAutocompleteResultViewState.Error.Type.NO_INTERNET_CONNECTION
                    )

                    is HttpException -> {
                        // The parsed result is passed on as errorModel, so only server errors
                        // carry it.
                        val errorModel = it.parseErrorResponse()
                        PlacesAutocompleteResultViewState.Error(
                            "Perdón, algo salió mal",
                            PlacesAutocompleteResultViewState.Error.Type.SERVER,
                            errorModel
                        )
                    }
                    else -> PlacesAutocompleteResultViewState.Error(
                        "Perdón, algo salió mal",
                        PlacesAutocompleteResultViewState.Error.Type.UNKNOWN
                    )
                }
            )
        }
    }
}
