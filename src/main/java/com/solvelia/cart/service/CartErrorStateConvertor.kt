/*
 * Turns any failure in a stream of cart view states into one CartsResultViewState.Error item, so
 * subscribers receive an error state instead of an onError signal. The transformer hands each
 * throwable to convertToCause, which picks an error type by exception class. HTTP failures go to
 * processException, which parses the response body into an ErrorModel, stamps an analytics code on
 * it and maps 4xx business codes to specific error types. Codes it does not recognise fall to
 * checkForOtherErrorReasons, which looks only at the error title.
 */
package com.solvelia.cart.service

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import android.text.TextUtils
import app.address.util.parseErrorResponse
import com.solvelia.cart.CartConstants
import com.solvelia.model.ErrorModel
import retrofit2.HttpException
import exceptions.ServerException
import java.net.UnknownHostException

internal class CartErrorStateConvertor : ObservableTransformer<CartsResultViewState, CartsResultViewState> {

    /**
     * After an error, onErrorResumeNext emits the one converted state and then completes, so no
     * further upstream items arrive on this subscription.
     */
    override fun apply(upstream: Observable<CartsResultViewState>): ObservableSource<CartsResultViewState> {
        return upstream.onErrorResumeNext { cause: Throwable ->
            Observable.just(convertToCause(cause))
        }
    }

    /**
     * Exception classes are checked in order; an exception matching none of them keeps its own
     * message, and a null message becomes the text "null" through toString.
     */
    private fun convertToCause(cause: Throwable): CartsResultViewState {
        return when (cause) {
            is ServerException -> CartsResultViewState.Error(
                errorCause = "Algo salió mal",
                type = CartsResultViewState.Error.Type.UNKNOWN
            )
            is IndexOutOfBoundsException -> CartsResultViewState.Error(
                errorCause = "Carro vacio",
                type = CartsResultViewState.Error.Type.EMPTY_CART
            )
            is HttpException -> processException(cause)
            is UnknownHostException -> CartsResultViewState.Error(
                errorCause = "Sin conexión a Internet",
                type = CartsResultViewState.Error.Type.NO_INTERNET_CONNECTION
            )
            else -> CartsResultViewState.Error(
                errorCause = cause.message.toString(),
                type = CartsResultViewState.Error.Type.UNKNOWN
            )
        }
    }

    private fun processException(cause: HttpException): CartsResultViewState {
        // The parsed model is nullable and every later use is null-safe; when it is null the
        // analytics assignment below is skipped, because Kotlin evaluates the right side of a
        // safe-call assignment only for a non-null receiver.
        val errorModel: ErrorModel? = parseErrorResponse(cause)

        val title = errorModel?.title

        // Analytics code falls back from the operational code to the error code, the status and the HTTP code
        errorModel?.analyticsErrorCode =  when {
            // For example, an operational code "X1" wins over a code "016"; if all three are null
            // or empty, a 404 response stores "404".
            !errorModel?.operationalInformation?.code.isNullOrEmpty() -> errorModel?.operationalInformation?.code.orEmpty()
            !errorModel?.code.isNullOrEmpty() -> errorModel?.code.orEmpty()
            !errorModel?.status.isNullOrEmpty() -> errorModel?.status.orEmpty()
            else -> cause.code().toString()
        }
        // Only 4xx responses are mapped by business code; any other HTTP status, such as 500,
        // yields a generic SERVER error with no errorDetail attached.
        return when (cause.code()) {
            in 400..499 -> {
                // A missing model or a null code skips the code table and falls through to the
                // title check at the end of this branch.
                if (errorModel != null && errorModel.code != null) {
                    // Codes are matched as exact strings, so "16" does not match "016"; codes not
                    // listed fall back to the title check.
                    return when (errorModel.code) {
                        "400" -> inActiveCartType(errorModel.title, errorModel)
                        "001" -> CartsResultViewState.Error(
                            type = CartsResultViewState.Error.Type.API_FAILURE,
                            errorCause = "an internal specific error code",
                            errorDetail = errorModel
                        )
                        "002" -> CartsResultViewState.Error(
                            type = CartsResultViewState.Error.Type.API_FAILURE,
                            errorCause = "Request schema validation error",
                            errorDetail = errorModel
                        )
                        "003" -> CartsResultViewState.Error(
                            type = CartsResultViewState.Error.Type.API_FAILURE,
                            errorCause = "Unexpected error retrieving product",
                            errorDetail = errorModel
                        )
                        "010" -> CartsResultViewState.Error(
                            type = CartsResultViewState.Error.Type.QUANTITY_EXCEED,
                            errorCause = "Unexpected error retrieving product",
                            errorDetail = errorModel
                        )
                        "016" -> {
                            val exceedCount = errorModel.meta?.get("exceedCount")
                            // Only a Double is accepted: 3.0 becomes 3 and 3.7 truncates to 3,
                            // while an absent key or a value of another type leaves
                            // numberofskusallowed null.
                            val exceedCountInt = (exceedCount as? Double)?.toInt()
                            CartsResultViewState.Error(
                                type = CartsResultViewState.Error.Type.MAXIMUM_LIMIT_REACHED,
                                errorCause = "You reached our maximum limit of products per purchase",
                                errorDetail = errorModel,
                                numberofskusallowed = exceedCountInt
                            )
                        }
                        "019" -> CartsResultViewState.Error(
                            type = CartsResultViewState.Error.Type.FAILED_TO_FETCH_CART,
                            errorCause = CartConstants.message019,
                            errorDetail = errorModel
                        )
                        "020" -> CartsResultViewState.Error(
                            type = CartsResultViewState.Error.Type.CART_RECALCULATION_FAILED,
                            errorCause = CartConstants.message020,
                            errorDetail = errorModel
                        )
                        "422" -> CartsResultViewState.Error(
                            type = CartsResultViewState.Error.Type.API_FAILURE,
                            errorCause = CartConstants.message005,
                            errorDetail = errorModel
                        )
                        "CF-429" -> {
                            // With no header, retryAfter stays null. The header must hold whole
                            // seconds for toIntOrNull to parse it; any other value leaves it null.
                            val retryAfter = cause.response()?.headers()?.get("Retry-After")?.toIntOrNull()
                            CartsResultViewState.Error(
                                type = CartsResultViewState.Error.Type.WRONG_COUPON_LIMIT_REACHED,
                                errorCause = CartConstants.message429,
                                errorDetail = errorModel,
                                retryAfter = retryAfter
                            )
                        }
                        "023" -> CartsResultViewState.Error(
                            type = CartsResultViewState.Error.Type.CART_INACTIVE,
                            errorCause = "Perdón, algo salió mal",
                            errorDetail = errorModel
                        )
                        else -> checkForOtherErrorReasons(title, errorModel)
                    }
                }
                // Reached only when the model or its code is null; the title check then gives
                // CART_INACTIVE for a "Not Found" title and SERVER otherwise.
                return checkForOtherErrorReasons(errorModel?.title, errorModel)
            }
            else -> CartsResultViewState.Error(
                type = CartsResultViewState.Error.Type.SERVER,
                errorCause = "Perdón, algo salió mal"
            )
        }
    }

    private fun checkForOtherErrorReasons(
        errorReason: String?,
        error: ErrorModel?
    ): CartsResultViewState.Error {
        // These defaults hold for a null, empty or any other title; only an exact, case-sensitive
        // "Not Found" changes them.
        var type = CartsResultViewState.Error.Type.SERVER
        var message = "Perdón, algo salió mal"

        if (errorReason != null && !TextUtils.isEmpty(errorReason)) {
            if (errorReason.contentEquals("Not Found")) {
                type = CartsResultViewState.Error.Type.CART_INACTIVE
                message = "Not Found"
            }
        }

        // The model is passed through even when the type stays SERVER, so callers can still read
        // its fields.
        return CartsResultViewState.Error(
            errorCause = message,
            type = type,
            errorDetail = error
        )
    }

    /**
     * Used for business code "400": a title exactly equal to the inactive-cart constant marks the
     * cart inactive and reuses that constant as the message; any other or null title stays a
     * SERVER error with message001.
     */
    private fun inActiveCartType(
        errorReason: String?,
        error: ErrorModel?
    ): CartsResultViewState.Error {

        var type = CartsResultViewState.Error.Type.SERVER
        var message = CartConstants.message001

        if (errorReason != null && errorReason == CartConstants.messageInactiveCart) {
            type = CartsResultViewState.Error.Type.CART_INACTIVE
            message = CartConstants.messageInactiveCart
        }

        return CartsResultViewState.Error(
            errorCause = message,
            type = type,
            errorDetail = error
        )
    }

}
