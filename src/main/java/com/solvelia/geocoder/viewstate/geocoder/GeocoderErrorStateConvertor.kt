/*
 * Rx transformer that turns any upstream error into a single Error view state, so subscribers
 * receive that item and a normal completion instead of onError. HttpException failures become
 * SERVER errors carrying a parsed error body, and all other throwables become UNKNOWN errors.
 */
package com.solvelia.geocoder.viewstate.geocoder

import timber.log.Timber
import io.reactivex.ObservableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.HttpException
import util.parseErrorResponse

class GeocoderErrorStateConvertor : ObservableTransformer<GeocoderResultViewState, GeocoderResultViewState> {
    override fun apply(upstream: Observable<GeocoderResultViewState>): ObservableSource<GeocoderResultViewState> {
        // The failing stream is swapped for a one-item Observable, so emissions made before the
        // error still reach subscribers first.
        return upstream.onErrorResumeNext { cause: Throwable -> Observable.just(convertToCause(cause)) }
    }

    private fun convertToCause(cause: Throwable): GeocoderResultViewState {
        // The message goes to the debug log
        val message = cause.message.toString()
        val args = arrayOf<Any?>()
        Timber.d(message, *args)
        // Only HttpException gets an errorModel; network IOExceptions and other throwables fall to
        // UNKNOWN with no model.
        return when (cause) {
            is HttpException -> GeocoderResultViewState.Error(
                errorCause = "Sin conexión a Internet",
                type = GeocoderResultViewState.Error.Type.SERVER,
                errorModel = parseErrorResponse(cause)
            )
            else -> GeocoderResultViewState.Error(
                errorCause = "Perdón, algo salió mal",
                type = GeocoderResultViewState.Error.Type.UNKNOWN
            )
        }
    }
}
