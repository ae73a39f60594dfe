/*
 * Replaces a failed login stream's error with one LoginResultViewState.Error, so subscribers get
 * an error state instead of an onError. apply hands the Throwable to convertToCause, which sorts
 * it by exception type. HTTP failures go to processException. There the body is parsed with
 * parseErrorResponse, and the HTTP status together with the body code picks the Type and the
 * dialog text, with the request URL and method attached. The fixed Spanish or English texts are
 * used only when the server sends no sub-message, except for HTTP 429, which always uses its fixed
 * text.
 */
package com.solvelia.ui.login

import network.ServerException

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import java.net.UnknownHostException

import app.address.util.parseErrorResponse

import retrofit2.HttpException

class LoginErrorStateConvertor : ObservableTransformer<LoginResultViewState, LoginResultViewState> {

    /**
     * ServerException and any unrecognised Throwable give the same UNKNOWN state; only
     * UnknownHostException gives NO_INTERNET_CONNECTION.
     */
    private fun convertToCause(cause: Throwable): LoginResultViewState {
        return if (cause is ServerException) {
            LoginResultViewState.Error(
                errorCause = "Perdón, algo salió mal", type = LoginResultViewState.Error.Type.UNKNOWN
            )
        } else if (cause is HttpException) {
            return processException(cause)
        } else if (cause is UnknownHostException) {
            LoginResultViewState.Error(
                errorCause = "Sin conexión a Internet",
                type = LoginResultViewState.Error.Type.NO_INTERNET_CONNECTION
            )
        } else {
            LoginResultViewState.Error(
                errorCause = "Perdón, algo salió mal", type = LoginResultViewState.Error.Type.UNKNOWN
            )
        }
    }

    private fun processException(cause: HttpException): LoginResultViewState {
        val apiError = parseErrorResponse(cause)

        // The code comes first from the body code, then from the body status, then from the HTTP
        // status. For example, an empty code with status "BAD_REQUEST" gives "BAD_REQUEST", and a
        // 400 with no parsable body gives "400".
        val errorCode =
            if (!apiError?.code.isNullOrEmpty()) {
                apiError?.code
            } else if (!apiError?.status.isNullOrEmpty()) {
                apiError?.status
            } else {
                cause.code().toString()
            }

        // The URL and method come from the raw OkHttp request behind the Retrofit response; both
        // stay null when there is no response.
        val response = cause.response()
        val rawResponse = response?.raw()
        val request = rawResponse?.request
        val apiUrl = request?.url?.toString()

        val response2 = cause.response()
        val rawResponse2 = response2?.raw()
        val request2 = rawResponse2?.request
        val apiMethod = request2?.method
        // The outer choice is made on the HTTP status and not on the body code, so body code
        // "CF-429" only means TOO_MANY_ATTEMPTS inside a 400.
        return when (cause.code()) {
            400 -> {
                // A null apiError or an unlisted code, such as "003", falls through to SERVER.
                val type =
                    if (apiError?.code == "002") {
                        LoginResultViewState.Error.Type.USER_NOT_EXISTS
                    } else if (apiError?.code == "011") {
                        LoginResultViewState.Error.Type.MIGRATED_USER
                    } else if (apiError?.code == "015") {
                        LoginResultViewState.Error.Type.USER_BLOCKED
                    } else if (apiError?.code == "CF-429") {
                        LoginResultViewState.Error.Type.TOO_MANY_ATTEMPTS
                    } else if (apiError?.code == "016") {
                        LoginResultViewState.Error.Type.WRONG_PASSWORD
                    } else if (apiError?.code == "027") {
                        LoginResultViewState.Error.Type.CIAM_USER_BLOCKED_RESET_PASSWORD
                    } else if (apiError?.code == "029") {
                        LoginResultViewState.Error.Type.BULK_MIGRATED_USER
                    } else {
                        LoginResultViewState.Error.Type.SERVER
                    }

                // The server's sub-message wins when it is present. For example, code "016"
                // without a sub-message shows "La contraseña es incorrecta", and code "029" uses
                // the body title instead of a sub-message.
                val alertdDialogText =
                    if (apiError?.code == "002") {
                        apiError.operationalInformation?.message?.subMessage ?: "El email o la contraseña están incorrectos"

                    } else if (apiError?.code == "011") {
                        apiError.operationalInformation?.message?.subMessage
                            ?: "Perdón, algo salió mal"

                    } else if (apiError?.code == "015") {
                        apiError.operationalInformation?.message?.subMessage
                            ?: "Perdón, algo salió mal"
                    } else if (apiError?.code == "027") {
                        apiError.operationalInformation?.message?.subMessage
                            ?: "Perdón, algo salió mal"
                    }  else if (apiError?.code == "CF-429") {
                        apiError.operationalInformation?.message?.subMessage
                            ?: "Too many attempts"
                    } else if (apiError?.code == "016") {
                        apiError.operationalInformation?.message?.subMessage
                            ?: "La contraseña es incorrecta"
                    } else if (apiError?.code == "029") {
                        apiError.title ?: "Perdón, algo salió mal"
                    } else {
                        apiError?.operationalInformation?.message?.subMessage
                            ?: "Perdón, algo salió mal"
                    }
                LoginResultViewState.Error(
                    alertdDialogText, type,
                    apiError, errorCode, apiUrl, apiMethod
                )
            }

            // Every 404 becomes INACTIVE_CART, whatever code the body holds.
            404 -> {
                val type =  LoginResultViewState.Error.Type.INACTIVE_CART
                val text = apiError?.operationalInformation?.message?.subMessage
                    ?: "Not Found"

                LoginResultViewState.Error(text, type,
                    apiError, errorCode, apiUrl, apiMethod)
            }

            // A real 429 always shows "Too many attempts" and ignores any server sub-message, but
            // still carries the parsed body and code.
            429 -> {
                val type =  LoginResultViewState.Error.Type.TOO_MANY_ATTEMPTS

                LoginResultViewState.Error("Too many attempts", type,
                    apiError, errorCode, apiUrl, apiMethod)
            }

            else -> {
                // Other statuses, such as 401 or 500, become SERVER with the sub-message or the
                // generic text.
                val text = apiError?.operationalInformation?.message?.subMessage
                    ?: "Perdón, algo salió mal"
                LoginResultViewState.Error(
                    errorCause = text,
                    type = LoginResultViewState.Error.Type.SERVER,
                    errorModel = apiError, errorCode = errorCode, url = apiUrl, httpMethod = apiMethod
                )
            }
        }
    }

    /**
     * Values emitted before the error pass through unchanged; after the error, one Error state is
     * emitted and the stream completes.
     */
    override fun apply(upstream: Observable<LoginResultViewState>): ObservableSource<LoginResultViewState> {
        return upstream.onErrorResumeNext { error: Throwable ->
            Observable.just(convertToCause(error))
        }
    }
}
