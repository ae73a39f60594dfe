/*
 * Turns a Throwable into a one-item Observable that carries a user-facing error description,
 * matching RxJava's Function interface so it can swap an error for a normal emission. Kind 25
 * builds an ErrorState and every other kind builds a FailureState, and both follow the same steps.
 * The Throwable is sorted into service exception, unknown host, HTTP error, or anything else. For
 * HTTP errors, the response body is parsed into an ErrorModel, an analytics code is stamped on it,
 * and the state is then picked from the status code and body code. Instances hold only `kind`, so
 * an instance can be reused.
 */
package app.callbacks

import android.text.TextUtils
import app.address.util.parseErrorResponse
import network.ServerException as ServiceException
import app.productlist.domain.ErrorState
import app.productlist.domain.ErrorType
import app.productlist.domain.FailureState
import app.productlist.domain.FailureType
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel
import com.solvelia.model.ErrorModel
import java.net.UnknownHostException
import retrofit2.HttpException

// One shared callback implementation; `kind` selects which callback an instance acts as.
class SwitchedCallback(val kind: Int) : io.reactivex.functions.Function<Throwable, io.reactivex.Observable<Any>> {

    // The first argument is ignored.
    constructor(source: Any?, kind: Int) : this(kind)

    /**
     * Only kind 25 has its own branch here (kinds 4, 5, 6, 16, 21 and 24 stand in
     * SwitchedCallbackLibraryRoles.kt). Any other kind takes the FailureState mapping and needs a
     * non-null Throwable.
     */
    override fun apply(value: Throwable): io.reactivex.Observable<Any> {
        // Each branch returns a fresh Observable per call, so one instance can serve many
        // subscriptions.
        return when (kind) {
            25 -> {
                // The local `val` lets the `is` checks below smart-cast, so `cause.code()` can be
                // called on the HTTP branch.
                val cause = value
                val errorState = when (cause) {
                    is ServiceException -> {
                        // No response body is read here, so the model slot is null; only states
                        // built from an HttpException carry a model.
                        ErrorState(
                            "Perdón, algo salió mal",
                            ErrorType.UNKNOWN,
                            null,
                            60
                        )
                    }

                    is UnknownHostException -> {
                        ErrorState(
                            "Sin conexión a Internet",
                            ErrorType.NO_INTERNET_CONNECTION,
                            null,
                            60
                        )
                    }

                    is HttpException -> {
                        // A null model is allowed: the analytics step is skipped, and the 400
                        // lookup below then falls through to the SERVER state.
                        val model: ErrorModel? = parseErrorResponse(cause)
                        if (model != null) {
                            // Picks the first non-empty value in this order:
                            // operationalInformation.code, then code, then status, then the HTTP
                            // status. Example: with all three body fields empty and a 503
                            // response, the analytics code is "503".
                            val errorCode = when {
                                model.operationalInformation?.code.isNullOrEmpty() -> {
                                    if (model.code.isNullOrEmpty()) {
                                        if (!model.status.isNullOrEmpty()) {
                                            model.status.orEmpty()
                                        } else {
                                            cause.code().toString()
                                        }
                                    } else {
                                        model.code.orEmpty()
                                    }
                                }

                                else -> model.operationalInformation?.code.orEmpty()
                            }
                            // This mutates the parsed model, so whoever receives the ErrorState
                            // sees the analytics code on the same object.
                            model.analyticsErrorCode = errorCode
                        }

                        when {
                            // Only status 400 looks at the body. States built from an
                            // HttpException pass 56 as the last argument, while the other cases
                            // pass 60.
                            cause.code() == 400 -> {
                                // This matches the raw `model.code` and not the analytics code
                                // worked out above. So a body whose operationalInformation.code is
                                // "X" and whose code is "002" still maps to the schema validation
                                // state.
                                when (model?.code) {
                                    "001" -> ErrorState("an internal specific error code", ErrorType.API_FAILURE, model, 56)
                                    "002" -> ErrorState("Request schema validation error", ErrorType.API_FAILURE, model, 56)
                                    "Bad Request" -> ErrorState("Inentregable: no hay servicio disponible para las coordenadas proporcionadas", ErrorType.NOT_SERVICEABLE_ADDRESS, model, 56)
                                    else -> ErrorState("Perdón, algo salió mal", ErrorType.SERVER, model, 56)
                                }
                            }

                            else -> {
                                // Any 404 maps to NOT_FOUND whatever the body holds. Every other
                                // non-400 status, such as 500, becomes SERVER.
                                if (cause.code() == 404) {
                                    ErrorState(
                                        "Not Found",
                                        ErrorType.NOT_FOUND,
                                        model,
                                        56
                                    )
                                } else {
                                    ErrorState(
                                        "Perdón, algo salió mal",
                                        ErrorType.SERVER,
                                        model,
                                        56
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        // This catches any Throwable that is not one of the three types checked
                        // above.
                        ErrorState(
                            "Perdón, algo salió mal",
                            ErrorType.UNKNOWN,
                            null,
                            60
                        )
                    }
                }
                // `just` emits the state once and then completes, so downstream sees a value
                // instead of the original error.
                io.reactivex.Observable.just(errorState)
            }

            else -> {
                // This mirrors the kind-25 branch step for step, building FailureType values in
                // place of ErrorType values. Any change to the mapping has to be made in both
                // places to keep them matching.
                val cause = value
                val failureState = when (cause) {
                    is ServiceException -> {
                        FailureState(
                            "Perdón, algo salió mal",
                            FailureType.UNKNOWN,
                            null,
                            60
                        )
                    }

                    is UnknownHostException -> {
                        FailureState(
                            "Sin conexión a Internet",
                            FailureType.NO_INTERNET_CONNECTION,
                            null,
                            60
                        )
                    }

                    is HttpException -> {
                        val model: ErrorModel? = parseErrorResponse(cause)
                        if (model != null) {
                            // Same order as in the ErrorState branch: operationalInformation.code,
                            // then code, then status, then the HTTP status as text.
                            val errorCode = when {
                                model.operationalInformation?.code.isNullOrEmpty() -> {
                                    if (model.code.isNullOrEmpty()) {
                                        if (!model.status.isNullOrEmpty()) {
                                            model.status.orEmpty()
                                        } else {
                                            cause.code().toString()
                                        }
                                    } else {
                                        model.code.orEmpty()
                                    }
                                }

                                else -> model.operationalInformation?.code.orEmpty()
                            }
                            // Set only when the body parsed; a null model leaves nothing to tag.
                            model.analyticsErrorCode = errorCode
                        }

                        when {
                            cause.code() == 400 -> {
                                // As above, a null model or an unlisted code lands on
                                // FailureType.SERVER.
                                when (model?.code) {
                                    "001" -> FailureState("an internal specific error code", FailureType.API_FAILURE, model, 56)
                                    "002" -> FailureState("Request schema validation error", FailureType.API_FAILURE, model, 56)
                                    "Bad Request" -> FailureState("Inentregable: no hay servicio disponible para las coordenadas proporcionadas", FailureType.NOT_SERVICEABLE_ADDRESS, model, 56)
                                    else -> FailureState("Perdón, algo salió mal", FailureType.SERVER, model, 56)
                                }
                            }

                            else -> {
                                if (cause.code() == 404) {
                                    FailureState(
                                        "Not Found",
                                        FailureType.NOT_FOUND,
                                        model,
                                        56
                                    )
                                } else {
                                    FailureState(
                                        "Perdón, algo salió mal",
                                        FailureType.SERVER,
                                        model,
                                        56
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        FailureState(
                            "Perdón, algo salió mal",
                            FailureType.UNKNOWN,
                            null,
                            60
                        )
                    }
                }
                // Emits the single FailureState and then completes.
                io.reactivex.Observable.just(failureState)
            }
        }
    }

}
