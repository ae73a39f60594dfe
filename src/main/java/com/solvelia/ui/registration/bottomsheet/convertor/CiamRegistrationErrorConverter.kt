/*
 * Turns registration stream failures into one ErrorResult emission, so subscribers get errors as
 * values instead of an onError signal, while normal Marker items pass through unchanged. apply
 * catches the upstream error and hands it to convertToCause, which sorts it by exception class.
 * Only HTTP failures go on to processException, which parses the response body and tags the parsed
 * model with a message and a RegistrationResultViewState error type. Every path returns an
 * ErrorResult whose Throwable message carries either an error type name, "UNKNOWN" or the server's
 * error code.
 */
package com.solvelia.ui.registration.bottomsheet.convertor

import io.reactivex.ObservableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.parseErrorResponse
import app.ui.helpers.ConnectionErrors
import com.solvelia.ui.registration.RegistrationResultViewState
import com.belnefen.common.ErrorType as ErrorType2
import retrofit2.HttpException
import network.ServerException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CiamRegistrationErrorConverter : ObservableTransformer<Marker, Marker> {
    /**
     * Once upstream fails, the stream emits the single converted ErrorResult and completes; items
     * already emitted before the failure stay delivered.
     */
    override fun apply(upstream: Observable<Marker>): ObservableSource<Marker> = upstream
        .onErrorResumeNext { error: Throwable ->
            Observable.just(convertToCause(error!!))
        }

    /**
     * Branches are tried in order by exception class. Both network cases use the ErrorType2 name
     * as the Throwable message, but only UnknownHostException attaches connection-lost data.
     * ServerException and any unlisted exception give the same "UNKNOWN" result with null data.
     */
    private fun convertToCause(cause: Throwable): ErrorResult {
        return when (cause) {
            is UnknownHostException -> ErrorResult(
                error = Throwable(ErrorType2.NO_INTERNET_CONNECTION.name),
                data = ConnectionErrors.connectionLostError()
            )

            is SocketTimeoutException -> ErrorResult(
                error = Throwable(ErrorType2.REQUEST_TIME_OUT.name),
                data = null
            )

            is ServerException -> ErrorResult(
                error = Throwable("UNKNOWN"),
                data = null
            )

            is HttpException -> processException(cause)

            else -> ErrorResult(
                error = Throwable("UNKNOWN"),
                data = null
            )
        }
    }

    private fun processException(cause: HttpException): ErrorResult {
        // The model may be null, as the safe calls show; then no 400 or 403 branch matches and the
        // SERVER fallback at the end returns null data and a Throwable with a null message.
        var errorModel = parseErrorResponse(cause)

        when (cause.code()) {
            400 -> {  //Bad Request
                when {
                    // Codes are checked before titles, so a body with code 047 becomes
                    // PHONE_NUMBER_ALREADY_EXISTS whatever its title says. Its message is the
                    // server's subMessage, or empty when absent.
                    errorModel?.code == "047" -> {
                        errorModel.errorCause =
                            errorModel.operationalInformation?.message?.subMessage ?: ""
                        errorModel.errorType = RegistrationResultViewState.Error.Type.PHONE_NUMBER_ALREADY_EXISTS
                        return ErrorResult(
                            error = Throwable(errorModel.code),
                            data = errorModel
                        )
                    }
                    errorModel?.code == "048" -> {
                        errorModel.errorCause =
                            errorModel.operationalInformation?.message?.subMessage ?: ""
                        errorModel.errorType = RegistrationResultViewState.Error.Type.EMAIL_ALREADY_EXISTS
                        return ErrorResult(
                            error = Throwable(errorModel.code),
                            data = errorModel
                        )
                    }
                    // Title checks are case-sensitive substring matches and the first match wins.
                    // For example, a title holding both "Invalid document" and "Duplicate Email"
                    // becomes INVALID_DOCUMENT.
                    errorModel?.title?.contains("There is already an existing customer with the email") == true -> {
                        errorModel.errorCause = "Perdón, algo salió mal"
                        errorModel.errorType = RegistrationResultViewState.Error.Type.USER_ALREADY_EXISTS
                        return ErrorResult(
                            error = Throwable(errorModel.code),
                            data = errorModel
                        )
                    }
                    errorModel?.title?.contains("Invalid document") == true -> {
                        errorModel.errorCause = "Perdón, algo salió mal"
                        errorModel.errorType = RegistrationResultViewState.Error.Type.INVALID_DOCUMENT
                        return ErrorResult(
                            error = Throwable(errorModel.code),
                            data = errorModel
                        )
                    }

                    errorModel?.title?.contains("Duplicate Email") == true -> {
                        errorModel.errorCause = "Perdón, algo salió mal"
                        errorModel.errorType = RegistrationResultViewState.Error.Type.EMAIL_ALREADY_EXISTS
                        return ErrorResult(
                            error = Throwable(errorModel.code),
                            data = errorModel
                        )
                    }
                    errorModel?.title?.contains("Phone number already exists") == true -> {
                        errorModel.errorCause = "Perdón, algo salió mal"
                        errorModel.errorType = RegistrationResultViewState.Error.Type.PHONE_NUMBER_ALREADY_EXISTS
                        return ErrorResult(
                            error = Throwable(errorModel.code),
                            data = errorModel
                        )
                    }

                    // Any other 400 with a title lands in INVALID_PASSWORD, so a new title check
                    // must go above this branch or it is never reached.
                    errorModel?.title != null -> {
                        errorModel.errorCause = "Perdón, algo salió mal"
                        errorModel.errorType = RegistrationResultViewState.Error.Type.INVALID_PASSWORD
                        return ErrorResult(
                            error = Throwable(errorModel.code),
                            data = errorModel
                        )
                    }
                }
            }

            // Only code 044 is handled here, using the server title as the message when present.
            // Other 403 bodies fall out of this when to the SERVER fallback at the end.
            403 -> {    //OTP
                when {
                    errorModel?.code == "044" -> {
                        errorModel.errorCause = errorModel.title ?: "Perdón, algo salió mal"
                        errorModel.errorType = RegistrationResultViewState.Error.Type.INVALID_OTP
                        return ErrorResult(
                            error = Throwable(errorModel.code),
                            data = errorModel
                        )
                    }
                }
            }

            else -> {
                // Every status except 400 and 403 ends here. With a null model both assignments
                // are skipped and data is null.
                errorModel?.errorCause = "Perdón, algo salió mal"
                errorModel?.errorType = RegistrationResultViewState.Error.Type.SERVER
                return ErrorResult(
                    error = Throwable(errorModel?.code),
                    data = errorModel
                )
            }
        }

        // Reached only by 400 or 403 responses that matched no branch, including a 400 whose model
        // or title is null.
        errorModel?.errorCause = "Perdón, algo salió mal"
        errorModel?.errorType = RegistrationResultViewState.Error.Type.SERVER
        return ErrorResult(
            error = Throwable(errorModel?.code),
            data = errorModel
        )
    }
}
