/*
 * Catches any error in a product description view-state stream and replaces it with a single Error
 * state, so the stream ends on a value instead of failing. It picks the error type from the
 * exception class, and for HTTP failures from the status code and the parsed error body.
 */
package com.solvelia.ui.productdescription

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import com.solvelia.ui.productdescription.ProductDescriptionResultViewState.Error
import network.ServerException
import java.net.UnknownHostException
import retrofit2.HttpException
import app.address.util.parseErrorResponse

class ProductDescriptionErrorStateConverter :
    ObservableTransformer<ProductDescriptionResultViewState, ProductDescriptionResultViewState> {
    override fun apply(upstream: Observable<ProductDescriptionResultViewState>): ObservableSource<ProductDescriptionResultViewState> {
        // Any upstream failure is turned into an error view state
        return upstream.onErrorResumeNext { cause: Throwable -> Observable.just(convertToCause(cause)) }
    }

    /**
     * Server errors and any exception not listed become UNKNOWN. An unknown host is treated as
     * having no internet connection, and HTTP errors go to processException.
     */
    private fun convertToCause(cause: Throwable): ProductDescriptionResultViewState {
        return when (cause) {
            is ServerException -> Error(
                "Perdón, algo salió mal", Error.Type.UNKNOWN
            )
            is HttpException -> processException(cause)
            is UnknownHostException -> Error(
                errorCause = "Sin conexión a Internet",
                type = Error.Type.NO_INTERNET_CONNECTION
            )
            else -> Error(
                "Perdón, algo salió mal", Error.Type.UNKNOWN
            )
        }
    }

    /**
     * The error body is parsed once; error may be null, so every lookup on it is null-safe. Its
     * title is read but never used.
     */
    private fun processException(cause: HttpException): ProductDescriptionResultViewState {
        val error = parseErrorResponse(cause)
        val errorMessage = error?.title
        return when (cause.code()) {
            // For 400 or 404, body code "001" or "002" gives an API_FAILURE that carries the
            // parsed model. Any other body code, or a missing body, gives a SERVER error without
            // the model. Every other status also gives SERVER, but keeps the model, which may be
            // null.
            404, 400 -> {
                when (error?.code) {
                    "001" -> Error(
                        errorCause = "an internal specific error code",
                        type = Error.Type.API_FAILURE,
                        errorModel = error
                    )
                    "002" -> Error(
                        errorCause = "Request schema validation error",
                        type = Error.Type.API_FAILURE,
                        errorModel = error
                    )
                    else -> Error(
                        "Perdón, algo salió mal", Error.Type.SERVER
                    )
                }
            }
            else -> Error(
                errorCause = "Perdón, algo salió mal",
                type = Error.Type.SERVER,
                errorModel = error
            )
        }
    }
}
