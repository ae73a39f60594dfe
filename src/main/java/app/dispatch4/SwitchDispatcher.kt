/*
 * Turns a failure into a one-item Observable carrying an error-state value, matching the RxJava
 * Function shape used to resume a stream after an error. The `kind` value picks the target: 12
 * builds order `ErrorState` values, and every other value builds home `ErrorState` values. Each
 * branch sorts the throwable by type. It then treats `HttpException` specially, reading its body
 * through `parseErrorResponse` and deriving a textual error code. The only state is the immutable
 * `kind`, so one instance can be applied any number of times, in any order.
 */
package app.dispatch4

import app.address.util.parseErrorResponse
import app.home.HomeErrorType
import io.reactivex.functions.Function
import app.orders.state.OrderErrorType
import java.net.UnknownHostException
import network.ServerException
import io.reactivex.Observable
import retrofit2.HttpException

/**
 * `kind` is compared only against 12 in `apply`, so any other number, including 0 or a negative
 * value, falls through to the home branch.
 */
class SwitchDispatcher(val kind: Int) :
    Function<Throwable, Observable<*>> {

    /**
     * The `source` argument is not stored or read; only `kind` reaches the primary constructor.
     */
    constructor(source: Any?, kind: Int) : this(kind)

    /**
     * The error is returned as a value instead of being rethrown. Each call returns a fresh
     * `Observable.just`, which emits exactly one state and then completes, so downstream sees
     * `onNext` rather than `onError`.
     */
    override fun apply(input: Throwable): Observable<*> {
        return when (kind) {
            // This is the order branch, producing `app.orders.state.ErrorState` with an
            // `OrderErrorType`.
            12 -> {
                val originalError: Throwable = input
                // The first matching arm wins. A throwable that is not a `ServerException`,
                // `UnknownHostException` or `HttpException` lands in the final arm as `UNKNOWN`
                // with no model.
                val error = when {
                    originalError is ServerException -> app.orders.state.ErrorState(
                        "Perdón, algo salió mal",
                        OrderErrorType.UNKNOWN
                    )
                    originalError is UnknownHostException -> app.orders.state.ErrorState(
                        "Sin conexión a Internet",
                        OrderErrorType.NO_INTERNET_CONNECTION
                    )
                    originalError is HttpException -> {
                        // The result is nullable, and every read below uses safe calls. A null
                        // model therefore skips the `analyticsErrorCode` assignment, and the
                        // `ErrorState` is still built with a null model.
                        val errorModel = parseErrorResponse(originalError)
                        // The analytics code takes the first non-empty value from
                        // `operationalInformation.code`, then `code`, then `status`, and finally
                        // the HTTP status number. For example, a body with an empty
                        // `operationalInformation.code` and `code` "003" yields "003". If all
                        // three are empty on a 500 response, the value is "500".
                        errorModel?.analyticsErrorCode =
                            if (errorModel?.operationalInformation?.code.isNullOrEmpty()) {
                                if (errorModel?.code.isNullOrEmpty()) {
                                    if (errorModel?.status.isNullOrEmpty()) {
                                        originalError.code().toString()
                                    } else {
                                        errorModel?.status ?: ""
                                    }
                                } else {
                                    errorModel?.code ?: ""
                                }
                            } else {
                                errorModel?.operationalInformation?.code ?: ""
                            }
                        // Only 400 and 404 responses are looked up in the domain code table. Any
                        // other status, such as 401 or 500, goes to the `SERVER` arm.
                        if (originalError.code() == 404 || originalError.code() == 400) {
                            // The lookup uses `errorModel.code` itself, not the derived analytics
                            // code. A code present only in `operationalInformation` therefore gets
                            // the generic message. Matching is exact on strings, leading zeros
                            // included, so "5" does not match "005". For example, a 400 response
                            // with code "005" yields "Line item not found" as `API_FAILURE`. A
                            // null or unlisted code still yields `API_FAILURE`, with the generic
                            // message and the model attached.
                            when(errorModel?.code) {
                                "001" -> app.orders.state.ErrorState(
                                    "an internal specific error code",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "002" -> app.orders.state.ErrorState(
                                    "Request schema validation error",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "003" -> app.orders.state.ErrorState(
                                    "Order not found",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "004" -> app.orders.state.ErrorState(
                                    "Invalid operation error",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "005" -> app.orders.state.ErrorState(
                                    "Line item not found",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "006" -> app.orders.state.ErrorState(
                                    "Cannot retrieve cart from Carts MS",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "007" -> app.orders.state.ErrorState(
                                    "Cannot create the order because the customer associated don't have document type or document number",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "008" -> app.orders.state.ErrorState(
                                    "Cannot retrieve the product",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "009" -> app.orders.state.ErrorState(
                                    "Same variant used",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "010" -> app.orders.state.ErrorState(
                                    "Picket not assigned in order",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "011" -> app.orders.state.ErrorState(
                                    "Contact Point does not exists",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "012" -> app.orders.state.ErrorState(
                                    "The picker does not exists",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "013" -> app.orders.state.ErrorState(
                                    "The deliver does not exists",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "014" -> app.orders.state.ErrorState(
                                    "The state does not exists",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "015" -> app.orders.state.ErrorState(
                                    "The state of order must be in picking to edit",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "016" -> app.orders.state.ErrorState(
                                    "The lineItem quantity can't be greater or equal than the previous quantity",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "017" -> app.orders.state.ErrorState(
                                    "The cart has already been ordered",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "018" -> app.orders.state.ErrorState(
                                    "The order don´t have a QuickShop sells channel",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "019" -> app.orders.state.ErrorState(
                                    "Snapshot not found",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "020" -> app.orders.state.ErrorState(
                                    "There are a snapshot created for this order",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                "121" -> app.orders.state.ErrorState(
                                    "The picked units exceeds the total units of lineitem",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                                else -> app.orders.state.ErrorState(
                                    "Perdón, algo salió mal",
                                    OrderErrorType.API_FAILURE,
                                    errorModel
                                )
                            }
                        } else {
                            // Statuses other than 400 and 404 keep the parsed model, so a consumer
                            // can still read its fields and analytics code under the `SERVER`
                            // type.
                            app.orders.state.ErrorState(
                                "Perdón, algo salió mal",
                                OrderErrorType.SERVER,
                                errorModel
                            )
                        }
                    }
                    else -> app.orders.state.ErrorState(
                        "Perdón, algo salió mal",
                        OrderErrorType.UNKNOWN
                    )
                }
                // The state is wrapped as the single emitted item, so the failure reaches
                // subscribers as data.
                Observable.just(error)
            }
            else -> {
                // This is the home branch, used for every `kind` except 12, and it produces
                // `app.home.ErrorState`.
                val originalError: Throwable = input
                val error = when {
                    // Non-HTTP failures carry no model, code, URL or method, so those four
                    // trailing arguments are null.
                    originalError is ServerException -> app.home.ErrorState("Perdón, algo salió mal", HomeErrorType.UNKNOWN, null, null, null, null)
                    originalError is HttpException -> {
                        val errorModel = parseErrorResponse(originalError)
                        // Unlike the order branch, this chain has no `operationalInformation`
                        // step: it tries `code`, then `status`, then the HTTP status number. For
                        // example, a null model on a 503 response gives "503". A body with an
                        // empty `code` and `status` "BAD_GATEWAY" gives "BAD_GATEWAY".
                        val code = if(errorModel?.code.isNullOrEmpty()) {
                            if(errorModel?.status.isNullOrEmpty()) {
                                originalError.code().toString()
                            } else {
                                errorModel?.status
                            }
                        } else {
                            errorModel?.code
                        }
                        // Every HTTP status maps to `SERVER` with the generic message here. The
                        // URL and method are read from the raw OkHttp request behind the Retrofit
                        // response, and either one becomes null when the response or request is
                        // absent.
                        app.home.ErrorState(
                            "Perdón, algo salió mal",
                            HomeErrorType.SERVER,
                            errorModel,
                            errorCode = code,
                            url = originalError.response()?.raw()?.request?.url?.toString(),
                            httpMethod = originalError.response()?.raw()?.request?.method
                        )
                    }
                    // `UnknownHostException` and `HttpException` are unrelated classes, so placing
                    // this arm after the HTTP arm does not change which failures it catches.
                    originalError is UnknownHostException -> app.home.ErrorState("Sin conexión a Internet", HomeErrorType.NO_INTERNET_CONNECTION, null, null, null, null)
                    else -> app.home.ErrorState("Perdón, algo salió mal", HomeErrorType.UNKNOWN, null, null, null, null)
                }
                // As in the order branch, one state is emitted and the stream completes.
                Observable.just(error)
            }
        }
    }
}
