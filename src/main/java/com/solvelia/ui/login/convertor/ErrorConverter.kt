/*
 * Turns any error in a Marker stream into an ordinary ErrorResult item, so subscribers get a value
 * and then completion instead of onError. Unknown hosts, timeouts and JSON mismatches map to fixed
 * messages. HTTP errors have their body parsed and are classified first by the server's code
 * field, then by HTTP status. Any other throwable is reported as a credentials failure.
 */
package com.solvelia.ui.login.convertor

import com.squareup.moshi.JsonDataException
import com.solvelia.model.ErrorModel
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.parseErrorResponse
import com.belnefen.common.ErrorType
import app.ui.helpers.ConnectionErrors
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ErrorConverter<T> : ObservableTransformer<Marker, Marker> {
    /**
     * onErrorResumeNext swaps the error for one item and completes, so the original throwable
     * never reaches downstream.
     */
    override fun apply(upstream: Observable<Marker>): ObservableSource<Marker> =
        upstream.onErrorResumeNext(Function<Throwable, ObservableSource<Marker>> {
            it.printStackTrace()
            Observable.just(convertToCause(it))
        })

    private fun convertToCause(cause: Throwable): Marker = when (cause) {

        is UnknownHostException -> {
            ErrorType.NO_INTERNET_CONNECTION
            // A failed host lookup is reported with the shared connection-lost error model.
            ErrorResult(
                Throwable("NO_INTERNET_CONNECTION"),
                ConnectionErrors.connectionLostError()
            )
        }

        is SocketTimeoutException -> {
            ErrorType.NO_INTERNET_CONNECTION
            // A timeout carries no error model, so consumers must handle a null model here.
            ErrorResult(Throwable("REQUEST_TIME_OUT"), null)
        }

        is JsonDataException -> ErrorResult(Throwable("UNKNOWN"), null)
        is HttpException -> processException(cause)
        else -> {
            // Any unmatched throwable, whatever its cause, becomes UNAUTHORIZED with the
            // wrong-email-or-password message.
            ErrorResult(
                Throwable("UNAUTHORIZED"),
                ErrorModel.EMPTY.apply {
                    errorType = "UNAUTHORIZED"
                    errorCause = "El email o la contraseña están incorrectos"
                }
            )
        }
    }

    private fun processException(cause: HttpException): ErrorResult {
        // parseErrorResponse may return null, so every branch below handles a missing model. The
        // when has only an else branch, so it always falls through to the code check.
        return when (val errorModel = parseErrorResponse(cause)) {
            else -> {
                // The server code takes precedence over HTTP status; for example, a 429 whose body
                // code is OTP_LOCKED_ERROR yields OTP_LOCKED_ERROR, not TOO_MANY_ATTEMPTS. A null
                // model gives a null code, so the named branches only see a non-null model.
                when (errorModel?.code) {
                    "USER_MIGRATION_REQUIRED_ERROR",
                        -> {
                        // errorType is copied from code so consumers can switch on errorType the
                        // same way for every case.
                        errorModel.errorType = errorModel.code
                        ErrorResult(
                            Throwable(errorModel.code),
                            errorModel
                        )
                    }
                    "OTP_LOCKED_ERROR" -> {
                        errorModel.errorType = errorModel.code
                        ErrorResult(
                            Throwable(errorModel.code),
                            errorModel
                        )
                    }
                    "PASSWORD_LOCKED_ERROR",
                    -> {
                        errorModel.errorType = errorModel.code
                        ErrorResult(
                            Throwable(errorModel.code),
                            errorModel
                        )
                    }

                    else -> {
                        // This runs when the code is missing or unrecognized, or the body didn't
                        // parse, so errorModel may be null and the ErrorResult may carry null.
                        when (cause.code()) {
                            // 423 means the account is still locked.
                            423 -> {
                                errorModel?.errorType =
                                    "PASSWORD_REMAINS_LOCKED_ERROR"
                                ErrorResult(
                                    Throwable("PASSWORD_REMAINS_LOCKED_ERROR"),
                                    errorModel
                                )
                            }

                            // 429 means the rate limit was hit.
                            429 -> {
                                errorModel?.errorType =
                                    "TOO_MANY_ATTEMPTS"
                                ErrorResult(
                                    Throwable("TOO_MANY_ATTEMPTS"),
                                    errorModel
                                )
                            }

                            else -> {
                                // Every other status, such as 401 or 500, becomes UNAUTHORIZED,
                                // and any errorCause the server sent is overwritten with the
                                // credentials message.
                                errorModel?.errorType = "UNAUTHORIZED"
                                errorModel?.errorCause =
                                    "El email o la contraseña están incorrectos"
                                ErrorResult(
                                    Throwable("UNAUTHORIZED"),
                                    errorModel
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
