/*
 * Turns any error raised by a forgot-password request stream into a final
 * ForgotPasswordResultViewState.Error emission, so the screen receives a state instead of an
 * onError. Errors are first classified by exception type. HTTP failures are then split by status
 * code and by the parsed error body's code or title. Each Error carries a user-facing message and
 * a Type, and the HTTP-derived ones also carry the parsed ErrorModel.
 */
package com.solvelia.ui.forgotpassword

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import app.address.util.parseErrorResponse

import com.solvelia.model.ErrorModel

import java.net.UnknownHostException
import java.util.NoSuchElementException

import retrofit2.HttpException

import network.ServerException

class ForgotPasswordErrorStateConvertor : ObservableTransformer<ForgotPasswordResultViewState, ForgotPasswordResultViewState> {

    override fun apply(
        upstream: Observable<ForgotPasswordResultViewState>
    ): ObservableSource<ForgotPasswordResultViewState> {
       // onErrorResumeNext replaces the failed stream with one that emits the converted Error and
       // then completes, so values emitted before the failure, such as Loading, are kept.
       return upstream.onErrorResumeNext { cause: Throwable -> Observable.just(convertToCause(cause)) }
    }

    private fun convertToCause(cause: Throwable): ForgotPasswordResultViewState {
        // ServerException and any unmatched throwable both yield UNKNOWN, NoSuchElementException
        // yields NO_RESPONSE_BODY, and UnknownHostException yields NO_INTERNET_CONNECTION.
        return when (cause) {
            is ServerException -> {
                ForgotPasswordResultViewState.Error(
                    errorCause = "Perdón, algo salió mal",
                    type = ForgotPasswordResultViewState.Error.Type.UNKNOWN
                )
            }
            is UnknownHostException -> {
                ForgotPasswordResultViewState.Error(
                    errorCause = "Sin conexión a Internet",
                    type = ForgotPasswordResultViewState.Error.Type.NO_INTERNET_CONNECTION
                )
            }
            is HttpException -> {
                processException(cause)
            }
            is NoSuchElementException -> {
                ForgotPasswordResultViewState.Error(
                    errorCause = "No response body",
                    type = ForgotPasswordResultViewState.Error.Type.NO_RESPONSE_BODY
                )
            }
            else -> {
                ForgotPasswordResultViewState.Error(
                    errorCause = "Perdón, algo salió mal",
                    type = ForgotPasswordResultViewState.Error.Type.UNKNOWN
                )
            }
        }
    }

    private fun processException(cause: HttpException): ForgotPasswordResultViewState {
        // A null result is allowed by the type; every check below is then false, so a 400 or 404
        // ends as UNKNOWN with a null errorModel.
        val error: ErrorModel? = parseErrorResponse(cause)
        // Only statuses 400 and 404 look at the body; any other status becomes SERVER, for example
        // a 500 whose body has code "012".
        return if (cause.code() == 404 || cause.code() == 400) {
            // The checks run in order, so a body with code "012" gives USER_NOT_EXISTS even if its
            // title also matches the phrase below, and code "029" gives BULK_MIGRATED_USER.
            if (error?.code == "012") {
                ForgotPasswordResultViewState.Error(
                    errorCause = "Perdón, algo salió mal",
                    type = ForgotPasswordResultViewState.Error.Type.USER_NOT_EXISTS,
                    errorModel = error
                )
            } else if (error?.code == "029") {
                ForgotPasswordResultViewState.Error(
                    errorCause = "Perdón, algo salió mal",
                    type = ForgotPasswordResultViewState.Error.Type.BULK_MIGRATED_USER,
                    errorModel = error
                )
            } else if (error?.title?.contains("Generating OTP functionality") == true) {
                // Reached only when neither code matched and the title contains this exact,
                // case-sensitive phrase; for example, a 404 with code "001" and that title gives
                // BLOCKED_FUNCTIONALITY.
                ForgotPasswordResultViewState.Error(
                    errorCause = "Perdón, algo salió mal",
                    type = ForgotPasswordResultViewState.Error.Type.BLOCKED_FUNCTIONALITY,
                    errorModel = error
                )
            } else {
                ForgotPasswordResultViewState.Error(
                    errorCause = "Perdón, algo salió mal",
                    type = ForgotPasswordResultViewState.Error.Type.UNKNOWN,
                    errorModel = error
                )
            }
        } else {
            ForgotPasswordResultViewState.Error(
                errorCause = "Perdón, algo salió mal",
                type = ForgotPasswordResultViewState.Error.Type.SERVER,
                errorModel = error
            )
        }
    }
}
