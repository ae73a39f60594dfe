/*
 * Turns any error from the OTP request stream into a single ValidatePhoneViewState.Error item.
 * Subscribers therefore receive an error state instead of an Rx error, and the stream then
 * completes. HTTP failures are parsed for a server error body, an unknown host maps to a
 * no-connection error, and every other throwable becomes a generic UNKNOWN error.
 */
package com.solvelia.ui.registration.validatephone

import network.ServerException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import java.net.UnknownHostException
import app.address.util.parseErrorResponse
import retrofit2.HttpException

class ValidatePhoneErrorStateConverter : ObservableTransformer<ValidatePhoneViewState, ValidatePhoneViewState> {
    private fun convertToCause(cause: Throwable): ValidatePhoneViewState {
        return when ( cause ) {
            is HttpException -> processException( cause )

            is UnknownHostException ->  ValidatePhoneViewState.Error(
                "Sin conexi\u00f3n a Internet", ValidatePhoneViewState.Error.Type.NO_INTERNET_CONNECTION
            )
            is ServerException -> ValidatePhoneViewState.Error(
                "Perd\u00f3n, algo sali\u00f3 mal", ValidatePhoneViewState.Error.Type.UNKNOWN
            )
            else -> ValidatePhoneViewState.Error("Perd\u00f3n, algo sali\u00f3 mal", ValidatePhoneViewState.Error.Type.UNKNOWN)
        }
    }

    private fun processException(cause: HttpException): ValidatePhoneViewState {
        val errorResponse = parseErrorResponse(cause)

        // Only error code "043" becomes the locked-generation type, using the server title when
        // one is present. Any other HTTP error, including a null parse result, becomes SERVER with
        // the generic text.
        return if(errorResponse?.code == "043") {
            ValidatePhoneViewState.Error(errorResponse?.title ?: "Perd\u00f3n, algo sali\u00f3 mal",
                ValidatePhoneViewState.Error.Type.GENERATING_OTP_LOCKED_TEMPORARILY,
            errorModel = errorResponse)
        } else {
            ValidatePhoneViewState.Error(
                errorCause = "Perd\u00f3n, algo sali\u00f3 mal", type = ValidatePhoneViewState.Error.Type.SERVER, errorModel = errorResponse
            )
        }

    }
    override fun apply(upstream: Observable<ValidatePhoneViewState>): ObservableSource<ValidatePhoneViewState> = upstream.onErrorResumeNext { error: Throwable ->
        Observable.just(this.convertToCause(error))
    }
}
