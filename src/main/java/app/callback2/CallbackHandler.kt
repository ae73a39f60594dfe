/*
 * Turns failures into values or log lines, with the integer `type` fixed at construction choosing
 * the behaviour. As an RxJava `Function`, `apply` classifies a `Throwable` in a set order
 * (`ServerException`, then `HttpException`, then `UnknownHostException`, then anything else) and
 * returns an `Observable` that emits one error-state object. Types 9, 10 and 12 each build a
 * different state class, and every other type shares a fourth. For `HttpException`s, types 10, 12
 * and the default also fill the parsed body's `analyticsErrorCode` before wrapping it. As a Play
 * services task listener, the class only writes debug logs under the "REMOTE CONFIG" tag on
 * failure or cancellation; no other state is shared.
 */
package app.callback2

import app.address.util.parseErrorResponse
import app.events.ErrorState as EventErrorState
import app.events.ErrorType as EventErrorType
import app.handlers.CustomerErrorState
import app.handlers.CustomerErrorType
import app.handlers.ErrorState
import app.handlers.ChangePasswordErrorType as ErrorType
import io.reactivex.functions.Function
import network.ServerException
import app.state2.StateError
import app.state2.StateErrorType
import timber.log.Timber
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import io.reactivex.Observable
import java.net.UnknownHostException
import retrofit2.HttpException

class CallbackHandler(@JvmField val type: Int) : OnFailureListener,
    OnCanceledListener, Function<Throwable, Observable<*>> {

    /**
     * The `owner` argument is discarded, so this constructor behaves exactly like the primary one
     * with the same `type`.
     */
    constructor(owner: Any?, type: Int) : this(type)

    // Maps a failed request to the error state emitted by the stream.
    override fun apply(error: Throwable): Observable<*> {
        // Each branch ends in `Observable.just(state)`. The failure therefore comes out as one
        // emitted item followed by completion rather than as an error signal, and callers must
        // check the emitted type to detect it.
        when (type) {
            // This is the password-change mapping: `ErrorType` here is the imported alias for
            // `ChangePasswordErrorType`, not a generic error enum.
            9 -> {
                val state = if (error is ServerException) {
                    ErrorState(
                        "Perdón, algo salió mal",
                        ErrorType.UNKNOWN,
                        null
                    )
                } else if (error is HttpException) {
                    val model = error.parseErrorResponse()
                    val title = model?.title
                    // A specific type is chosen only for HTTP 400 with a parsed body and a
                    // non-null title. A 400 whose body cannot be parsed, or any other status such
                    // as 500, falls to `SERVER` below.
                    if (400 == error.code() && model != null && title != null) {
                        // This is a case-sensitive substring check on the server's title. It is
                        // tested before the code, so a 400 whose title matches and whose code is
                        // "017" still yields `WRONG_CURRENT_PASSWORD`.
                        if (title.contains("The given current password does not match")) {
                            ErrorState(
                                "WRONG_CURRENT_PASSWORD",
                                ErrorType.WRONG_CURRENT_PASSWORD,
                                model
                            )
                        } else {
                            // For code "017" the message prefers the server's `subMessage`. If
                            // that is missing, the literal "SAME_PASSWORD" becomes the message,
                            // not the generic text.
                            if (model.code == "017") {
                                ErrorState(
                                    (model.operationalInformation?.message?.subMessage
                                        ?: "SAME_PASSWORD"),
                                    ErrorType.SAME_PASSWORD,
                                    model
                                )
                            } else {
                                ErrorState(
                                    "Perdón, algo salió mal",
                                    ErrorType.SERVER,
                                    model
                                )
                            }
                        }
                    } else {
                        ErrorState(
                            "Perdón, algo salió mal",
                            ErrorType.SERVER,
                            model
                        )
                    }
                } else {
                    // `UnknownHostException` is raised when a host name cannot be resolved, as
                    // happens with no network. Any other throwable, such as a timeout, falls
                    // through to `UNKNOWN`.
                    if (error is UnknownHostException) {
                        ErrorState(
                            "Sin conexión a Internet",
                            ErrorType.NO_INTERNET_CONNECTION,
                            null
                        )
                    } else {
                        ErrorState(
                            "Perdón, algo salió mal",
                            ErrorType.UNKNOWN,
                            null
                        )
                    }
                }
                return Observable.just(state)
            }
            // This is the customer mapping. Unlike type 9, any parsed body is annotated before the
            // status is examined.
            10 -> {
                val state = if (error is ServerException) {
                    CustomerErrorState(
                        "Perdón, algo salió mal",
                        CustomerErrorType.UNKNOWN,
                        null
                    )
                } else if (error is HttpException) {
                    val model = error.parseErrorResponse()
                    if (model != null) {
                        // The analytics code is chosen by precedence: a non-empty
                        // `operationalInformation.code`, else a non-empty `model.code`, else the
                        // HTTP status number as text when `status` is empty, else `status`.
                        // Example: `operationalInformation` null, `code` "" and `status` null on a
                        // 503 gives "503". The `?: ""` parts only satisfy the nullable types,
                        // since each value was just checked non-empty.
                        model.analyticsErrorCode =
                            if (!model.operationalInformation?.code.isNullOrEmpty()) {
                                model.operationalInformation?.code ?: ""
                            } else {
                                if (!model.code.isNullOrEmpty()) {
                                    model.code ?: ""
                                } else {
                                    if (model.status.isNullOrEmpty()) {
                                        error.code().toString()
                                    } else {
                                        model.status ?: ""
                                    }
                                }
                            }
                    }
                    // Server codes are examined only for 404 and 400. Any other status becomes
                    // `UNKNOWN` and drops the model, even though its analytics code was just set.
                    if (error.code() == 404 || error.code() == 400) {
                        // The chain maps "052" to `SERVER`, "008" to `INAVLID` with the fixed
                        // generic message, "055" to `TRY_AGAIN`, "066" to `WEAK_PASSWORD` and
                        // "062" to `INAVLID` with the server's `subMessage`. Every branch except
                        // "008" prefers `subMessage` over the generic text.
                        if (model != null && model.code == "052") {
                            CustomerErrorState(
                                (model.operationalInformation?.message?.subMessage
                                    ?: "Perdón, algo salió mal"),
                                CustomerErrorType.SERVER,
                                model
                            )
                        } else {
                            if (model != null && model.code == "008") {
                                CustomerErrorState(
                                    "Perdón, algo salió mal",
                                    CustomerErrorType.INAVLID,
                                    model
                                )
                            } else {
                                if (model != null && model.code == "055") {
                                    CustomerErrorState(
                                        (model.operationalInformation?.message?.subMessage
                                            ?: "Perdón, algo salió mal"),
                                        CustomerErrorType.TRY_AGAIN,
                                        model
                                    )
                                } else {
                                    if (model != null && model.code == "066") {
                                        CustomerErrorState(
                                            (model.operationalInformation?.message?.subMessage
                                                ?: "Perdón, algo salió mal"),
                                            CustomerErrorType.WEAK_PASSWORD,
                                            model
                                        )
                                    } else {
                                        if (model != null && model.code == "062") {
                                            CustomerErrorState(
                                                (model.operationalInformation?.message?.subMessage
                                                    ?: "Perdón, algo salió mal"),
                                                CustomerErrorType.INAVLID,
                                                model
                                            )
                                        } else {
                                            // This covers an unknown code or an unparsed body on a
                                            // 404 or 400. It yields `TRY_AGAIN` with a null model,
                                            // so the analytics code set above does not reach the
                                            // state.
                                            CustomerErrorState(
                                                (model?.operationalInformation?.message?.subMessage
                                                    ?: "Perdón, algo salió mal"),
                                                CustomerErrorType.TRY_AGAIN,
                                                null
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        CustomerErrorState(
                            (model?.operationalInformation?.message?.subMessage
                                ?: "Perdón, algo salió mal"),
                            CustomerErrorType.UNKNOWN,
                            null
                        )
                    }
                } else {
                    if (error is UnknownHostException) {
                        CustomerErrorState(
                            "Sin conexión a Internet",
                            CustomerErrorType.NO_INTERNET_CONNECTION,
                            null
                        )
                    } else {
                        CustomerErrorState(
                            "Perdón, algo salió mal",
                            CustomerErrorType.UNKNOWN,
                            null
                        )
                    }
                }
                return Observable.just(state)
            }
            12 -> {
                // The type is declared explicitly here, so every branch must produce a
                // `StateError`.
                val state: StateError = if (error is ServerException) {
                    StateError(
                        "Perdón, algo salió mal",
                        StateErrorType.UNKNOWN,
                        null
                    )
                } else if (error is HttpException) {
                    val model = error.parseErrorResponse()
                    if (model != null) {
                        model.analyticsErrorCode =
                            if (!model.operationalInformation?.code.isNullOrEmpty()) {
                                model.operationalInformation?.code ?: ""
                            } else {
                                if (!model.code.isNullOrEmpty()) {
                                    model.code ?: ""
                                } else {
                                    if (model.status.isNullOrEmpty()) {
                                        error.code().toString()
                                    } else {
                                        model.status ?: ""
                                    }
                                }
                            }
                    }
                    // Both conditions are required. A 404 with any other code, or a 400 with code
                    // "010", maps to `SERVER` while keeping the model.
                    if (error.code() == 404 && model?.code == "010") {
                        StateError(
                            "Método de pago no encontrado",
                            StateErrorType.PAYMENT_METHOD_NOT_FOUND,
                            model
                        )
                    } else {
                        StateError(
                            "Perdón, algo salió mal",
                            StateErrorType.SERVER,
                            model
                        )
                    }
                } else {
                    if (error is UnknownHostException) {
                        StateError(
                            "Sin conexión a Internet",
                            StateErrorType.NO_INTERNET_CONNECTION,
                            null
                        )
                    } else {
                        StateError(
                            "Perdón, algo salió mal",
                            StateErrorType.UNKNOWN,
                            null
                        )
                    }
                }
                return Observable.just(state)
            }
            else -> {
                // This default covers every `type` other than 9, 10 and 12, including 1. HTTP
                // failures here always become `SERVER` whatever the status, with the annotated
                // model attached or null if parsing failed.
                val state = if (error is ServerException) {
                    EventErrorState(
                        "Perdón, algo salió mal",
                        EventErrorType.UNKNOWN,
                        null
                    )
                } else if (error is HttpException) {
                    val model = error.parseErrorResponse()
                    if (model != null) {
                        model.analyticsErrorCode =
                            if (!model.operationalInformation?.code.isNullOrEmpty()) {
                                model.operationalInformation?.code ?: ""
                            } else {
                                if (!model.code.isNullOrEmpty()) {
                                    model.code ?: ""
                                } else {
                                    if (model.status.isNullOrEmpty()) {
                                        error.code().toString()
                                    } else {
                                        model.status ?: ""
                                    }
                                }
                            }
                    }
                    EventErrorState(
                        "Perdón, algo salió mal",
                        EventErrorType.SERVER,
                        model
                    )
                } else {
                    if (error is UnknownHostException) {
                        EventErrorState(
                            "Sin conexión a Internet",
                            EventErrorType.NO_INTERNET_CONNECTION,
                            null
                        )
                    } else {
                        EventErrorState(
                            "Perdón, algo salió mal",
                            EventErrorType.UNKNOWN,
                            null
                        )
                    }
                }
                return Observable.just(state)
            }
        }
    }

    /**
     * This is the task failure listener. The `type` passed at construction decides whether the
     * failure is logged, and nothing is rethrown.
     */
    override fun onFailure(exception: Exception) {
        when (type) {
            // With `type` 1, failures are ignored silently.
            1 -> return
            else -> {
                // If `exception.message` is null, Kotlin string concatenation inserts the text
                // "null", giving "Fetch unsuccessful null".
                val message = "Fetch unsuccessful " + exception.message
                Timber.tag("REMOTE CONFIG").d(message)
                return
            }
        }
    }

    /**
     * Cancellation is logged for every `type`, including 1, which silences failures only.
     */
    override fun onCanceled() {
        Timber.tag("REMOTE CONFIG").d("Fetch cancelled")
    }

}
