/*
 * Turns an error from a reactive stream into a fallback Observable that emits one error-state
 * object for a screen, so onErrorResumeNext can replace a failure with a state the UI can render.
 * apply forwards to map, which first picks the output family by mode and then picks a case by
 * exception class. For HTTP failures it also looks at the status code and at the body returned by
 * parseErrorResponse. The only state is mode, fixed at construction, so one instance always maps
 * into the same family of states.
 */
package app.error.mapper

import app.address.util.parseErrorResponse
import io.reactivex.functions.Function
import app.passwordrecovery.core.PasswordRecoveryError
import app.passwordrecovery.core.PasswordRecoveryErrorType
import app.pdp.state.PdpErrorState
import app.pdp.state.WrapperErrorType
import flags.FlagProvider
import network.ServerException
import phonevalidation.ErrorState
import phonevalidation.ErrorType2
import io.reactivex.ObservableTransformer
import io.reactivex.Observable
import retrofit2.HttpException
import java.util.NoSuchElementException
import java.net.UnknownHostException

/**
 * mode selects the branch of map: 2 and 3, any other mode the PDP error (the event, image-load,
 * collection and call roles of the other modes stand in ErrorStateMapperLibraryRoles.kt). The
 * marker byte is never read.
 */
class ErrorStateMapper(val mode: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : Function<Throwable, Any> {
    /**
     * Passes i through as mode with a zero marker, so both constructors give the same mapping for
     * the same number.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(callback: ObservableTransformer<*, *>, i: Int) : this(i, 0)

    /** onErrorResumeNext hands the upstream error here; [map] builds the fallback stream. */
    override fun apply(t: Throwable): Any = map(t)



    /**
     * Every branch casts arg to Throwable, so a null or non-Throwable argument throws instead of
     * yielding a state. Every branch ends in Observable.just, so the fallback stream emits exactly
     * one item and then completes.
     */
    fun map(arg: Any?): Any = when (mode) {
        2 -> {
            val error = arg as Throwable
            // In this mode, ServerException and any unmatched Throwable both give the generic
            // message with UNKNOWN and no model. Only the HttpException cases can carry the parsed
            // body.
            Observable.just(
                when (error) {
                    is ServerException -> ErrorState(
                        errorCause = "Perdón, algo salió mal",
                        type = ErrorType2.UNKNOWN,
                        errorModel = null
                    )
                    is UnknownHostException -> ErrorState(
                        errorCause = "Sin conexión a Internet",
                        type = ErrorType2.NO_INTERNET_CONNECTION,
                        errorModel = null
                    )
                    is HttpException -> {
                        // The parsed body may be null, and every later check uses safe calls. A
                        // missing body therefore falls to the last option of each status case.
                        val errorModel = error.parseErrorResponse()
                        when (error.code()) {
                            // 400 and 404 share one decision, and a title containing "Not Found"
                            // (case-sensitive substring) wins before the code is looked at. For
                            // example, title "User Not Found" with code "047" still gives
                            // USER_NOT_EXISTS.
                            404, 400 -> if (errorModel?.title?.contains("Not Found") == true) {
                                ErrorState(
                                    errorCause = "Perdón, algo salió mal",
                                    type = ErrorType2.USER_NOT_EXISTS,
                                    errorModel = errorModel
                                )
                            } else if (errorModel?.code.equals("047", true)) {
                                // Code "047" is compared ignoring case, and a null model or null
                                // code compares false and drops to UNKNOWN. The server subMessage
                                // becomes the cause when present; otherwise the generic text is
                                // used.
                                ErrorState(
                                    errorCause = errorModel?.operationalInformation?.message?.subMessage ?: "Perdón, algo salió mal",
                                    type = ErrorType2.USER_ALREADY_EXISTS,
                                    errorModel = errorModel
                                )
                            } else {
                                // This UNKNOWN keeps the parsed model, unlike the non-HTTP UNKNOWN
                                // cases, so the screen can still read the raw body.
                                ErrorState(
                                    errorCause = "Perdón, algo salió mal",
                                    type = ErrorType2.UNKNOWN,
                                    errorModel = errorModel
                                )
                            }
                            // Within 403, only code "044" is special. Here the compare is exact
                            // and case-sensitive, unlike the "047" check.
                            403 -> {
                                // After this null-safe equality succeeds, errorModel is known to
                                // be non-null, which lets the next line read
                                // operationalInformation without a safe call. Example: a 403 with
                                // code "044" and no subMessage gives the generic text with
                                // INVALID_OTP.
                                if (errorModel?.code == "044") {
                                    ErrorState(
                                        errorCause = errorModel.operationalInformation?.message?.subMessage
                                            ?: "Perdón, algo salió mal",
                                        type = ErrorType2.INVALID_OTP,
                                        errorModel = errorModel,
                                    )
                                } else {
                                    // Any other 403, and every status outside 400, 403 and 404,
                                    // gives SERVER and discards the parsed model. For example, a
                                    // 500 yields SERVER with errorModel null.
                                    ErrorState(
                                        errorCause = "Perdón, algo salió mal",
                                        type = ErrorType2.SERVER,
                                        errorModel = null
                                    )
                                }
                            }
                            else -> ErrorState(
                                errorCause = "Perdón, algo salió mal",
                                type = ErrorType2.SERVER,
                                errorModel = null
                            )
                        }
                    }

                    is NoSuchElementException -> ErrorState(
                        errorCause = "No response body",
                        type = ErrorType2.NO_RESPONSE_BODY,
                        errorModel = null
                    )
                    else -> ErrorState(
                        errorCause = "Perdón, algo salió mal",
                        type = ErrorType2.UNKNOWN,
                        errorModel = null
                    )
                }
            )
        }
        // Mirrors the exception dispatch of mode 2 but emits PasswordRecoveryError values. Most of
        // its HTTP cases hand construction to FlagProvider.buildError instead of building the
        // error directly.
        3 -> {
            val error = arg as Throwable
            Observable.just(
                when (error) {
                    is ServerException -> PasswordRecoveryError(
                        errorCause = "Perdón, algo salió mal",
                        type = PasswordRecoveryErrorType.UNKNOWN,
                        errorModel = null
                    )
                    is UnknownHostException -> PasswordRecoveryError(
                        errorCause = "Sin conexión a Internet",
                        type = PasswordRecoveryErrorType.NO_INTERNET_CONNECTION,
                        errorModel = null
                    )
                    is HttpException -> {
                        // As in mode 2, the parsed model may be null, and every read below is
                        // null-safe.
                        val errorModel = error.parseErrorResponse()
                        when (error.code()) {
                            // The "Not Found" title check comes first, so it overrides any code in
                            // the body. Its cause falls back to the generic text when subMessage
                            // is missing.
                            404, 400 -> if (errorModel?.title?.contains("Not Found") == true) {
                                PasswordRecoveryError(
                                    errorCause = errorModel.operationalInformation?.message?.subMessage ?: "Perdón, algo salió mal",
                                    type = PasswordRecoveryErrorType.USER_NOT_EXISTS,
                                    errorModel = errorModel
                                )
                            } else {
                                // Codes "018", "017", "019" and "020" are tried in that order,
                                // each ignoring case, and each maps to its own type. A null model
                                // or code matches none and ends in UNKNOWN. Example: a 400 with
                                // code "019" and no "Not Found" title gives BLOCKED_PASSWORD.
                                if (errorModel?.code.equals("018", true)) {
                                    FlagProvider.buildError(
                                        message = errorModel?.operationalInformation?.message?.subMessage,
                                        type = PasswordRecoveryErrorType.INVALID_CODE,
                                        model = errorModel
                                    )
                                } else {
                                    if (errorModel?.code.equals("017", true)) {
                                        FlagProvider.buildError(
                                            message = errorModel?.operationalInformation?.message?.subMessage,
                                            type = PasswordRecoveryErrorType.TRY_DIFFERENT_PASSWORD,
                                            model = errorModel
                                        )
                                    } else {
                                        if(errorModel?.code.equals("019", true)) {
                                            FlagProvider.buildError(
                                                message = errorModel?.operationalInformation?.message?.subMessage,
                                                type = PasswordRecoveryErrorType.BLOCKED_PASSWORD,
                                                model = errorModel
                                            )
                                        } else {
                                            if(errorModel?.code.equals("020", true)) {
                                                FlagProvider.buildError(
                                                    message = errorModel?.operationalInformation?.message?.subMessage,
                                                    type = PasswordRecoveryErrorType.OTHERS,
                                                    model = errorModel
                                                )
                                            } else {
                                                // This last fallback still passes the subMessage and
                                                // model to buildError, and either may be null here.
                                                // No generic text is supplied on this path.
                                                FlagProvider.buildError(
                                                    message = errorModel?.operationalInformation?.message?.subMessage,
                                                    type = PasswordRecoveryErrorType.UNKNOWN,
                                                    model = errorModel
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                                // Every status other than 400 and 404, including 403, goes
                                // straight to UNKNOWN through buildError. Mode 2 reports SERVER
                                // for these statuses instead.
                                FlagProvider.buildError(
                                    message = errorModel?.operationalInformation?.message?.subMessage,
                                    type = PasswordRecoveryErrorType.UNKNOWN,
                                    model = errorModel
                                )
                            }
                        }
                    }

                    is NoSuchElementException -> PasswordRecoveryError(
                        errorCause = "No response body",
                        type = PasswordRecoveryErrorType.NO_RESPONSE_BODY,
                        errorModel = null
                    )
                    else -> PasswordRecoveryError(
                        errorCause = "Perdón, algo salió mal",
                        type = PasswordRecoveryErrorType.UNKNOWN,
                        errorModel = null
                    )
                }
            )
        }
        else -> {
            // There is no NoSuchElementException case here, so that exception ends as UNKNOWN with
            // the generic text.
            val error = arg as Throwable
            when (error) {
                is ServerException -> Observable.just(
                    PdpErrorState("Perdón, algo salió mal", WrapperErrorType.UNKNOWN, null)
                )
                is HttpException -> {
                    // Every HTTP failure maps to SERVER whatever its status code. Unlike the other
                    // modes, the parsed model is always kept, even when it is null.
                    val errorModel = error.parseErrorResponse()
                    Observable.just(
                        PdpErrorState(
                            "Perdón, algo salió mal",
                            WrapperErrorType.SERVER,
                            errorModel
                        )
                    )
                }
                is UnknownHostException -> Observable.just(
                    PdpErrorState(
                        "Sin conexión a Internet",
                        WrapperErrorType.NO_INTERNET_CONNECTION,
                        null
                    )
                )
                else -> Observable.just(
                    PdpErrorState("Perdón, algo salió mal", WrapperErrorType.UNKNOWN, null)
                )
            }
        }
    }





}
