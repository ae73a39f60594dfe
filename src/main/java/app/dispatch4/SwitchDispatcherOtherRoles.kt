// Branches of SwitchDispatcher.apply moved here unchanged (kinds 2, 3, 9, 10, 13, 14, 22, 23):
// the save/delete/completion mappers of the core module's address and payment repositories and the error-state
// fallbacks of other versions of the common, search, ui, request, report and home streams. Nothing constructs
// SwitchDispatcher with these kinds (ComponentAdapter uses 12, AppHelper 25). Kept out of the build
// (out-of-build.txt).
package app.dispatch4

import app.address.util.parseErrorResponse
import app.common.ErrorType
import app.config.ConfigCallback
import app.functional.Mapper
import app.home.HomeErrorType
import app.messaging.MessageCallback
import app.orders.state.OrderErrorType
import app.request.RequestErrorType
import app.response.ResponseListener
import app.search.ui.SearchErrorType
import app.values.ValueListener
import app.values.ValueSource
import core.mobile.address.ShippingAddressRepository
import core.mobile.payment.api.PaymentRepository
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.LinkedHashMap
import network.ServerException
import io.reactivex.Observable
import report.data.ReportData
import report.holder.ReportHolder
import retrofit2.HttpException
import ui.state.UiErrorType

// Branches moved here unchanged (out of the build):
@Suppress("UNCHECKED_CAST")
private fun movedRoles(kind: Int, input: Any?): Any = when (kind) {
            // Casts input to Boolean before handing it to the address repository's save mapper, so
            // any other input type fails here with ClassCastException.
            2 -> ShippingAddressRepository.mapSaveResult(input as Boolean)
            // Same cast as the save branch, but the Boolean goes to the delete mapper.
            3 -> ShippingAddressRepository.mapDeleteResult(input as Boolean)
            // Maps a stream error to a common ErrorState and wraps it in an Observable, so the
            // error reaches the stream as one ordinary value instead of ending it.
            9 -> {
                val originalError: Throwable = input as Throwable
                // The first matching branch wins. Only an HttpException carries a parsed error
                // body as the third argument; every other branch passes null.
                val error = when {
                    originalError is ServerException -> app.common.ErrorState("Perdón, algo salió mal", ErrorType.UNKNOWN, null)
                    originalError is HttpException -> app.common.ErrorState("Perdón, algo salió mal", ErrorType.SERVER, parseErrorResponse(
                        originalError)
                    )
                    // Throwables that none of these branches match show their own message. Because
                    // message is nullable, toString() turns a missing message into the text
                    // "null".
                    originalError is UnknownHostException -> app.common.ErrorState("Sin conexión a Internet", ErrorType.NO_INTERNET_CONNECTION, null)
                    else -> app.common.ErrorState(originalError.message.toString(), ErrorType.UNKNOWN, null)
                }
                // Observable.just emits this single state and then completes.
                Observable.just(error)
            }
            // Search-screen variant of the error mapping. Unlike kinds 9 and 22, a throwable that
            // matches no branch gets the fixed apology text, not its own message.
            10 -> {
                val originalError: Throwable = input as Throwable
                val error = when {
                    originalError is ServerException -> app.search.ui.ErrorState(
                        "Perdón, algo salió mal",
                        SearchErrorType.UNKNOWN
                    )
                    originalError is UnknownHostException -> app.search.ui.ErrorState(
                        "Sin conexión a Internet",
                        SearchErrorType.NO_INTERNET_CONNECTION
                    )
                    originalError is HttpException -> {
                        // The parsed body may be null. Every later access uses ?., so a missing
                        // body only leaves analyticsErrorCode unset and passes a null model on.
                        val errorModel = parseErrorResponse(originalError)
                        // analyticsErrorCode takes the first non-empty value of
                        // operationalInformation.code, code and status, and falls back to the HTTP
                        // status as text. Example: all three empty on a 503 reply gives "503"; an
                        // empty operational code with code "E12" gives "E12".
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
                        // Only status 400 is split by body message. The comparison is exact and
                        // case-sensitive, so any other 400 message is classed as INVALID_PASSWORD.
                        if (originalError.code() == 400) {
                            if (errorModel?.message == "Account with the given credentials not found.") {
                                app.search.ui.ErrorState(
                                    "Perdón, algo salió mal",
                                    SearchErrorType.USER_NOT_EXISTS,
                                    errorModel
                                )
                            } else {
                                app.search.ui.ErrorState(
                                    "Perdón, algo salió mal",
                                    SearchErrorType.INVALID_PASSWORD,
                                    errorModel
                                )
                            }
                        } else {
                            // Every non-400 HTTP status maps to SERVER and keeps the parsed model.
                            app.search.ui.ErrorState(
                                "Perdón, algo salió mal",
                                SearchErrorType.SERVER,
                                errorModel
                            )
                        }

                    }
                    else -> app.search.ui.ErrorState(
                        "Perdón, algo salió mal",
                        SearchErrorType.UNKNOWN
                    )
                }
                Observable.just(error)
            }
            // UI variant of the error mapping. It adds a socket-timeout branch and picks the HTTP
            // message from the body's code.
            13 -> {
                val originalError: Throwable = input as Throwable
                val error = when {
                    originalError is ServerException -> ui.state.ErrorState(
                        "Perdón, algo salió mal",
                        UiErrorType.UNKNOWN,
                        null
                    )
                    originalError is HttpException -> {
                        val status = originalError.code()
                        val errorModel = parseErrorResponse(originalError)

                        // The body's code is read before analyticsErrorCode is assigned; it
                        // selects the user-facing message below.
                        val paymentCode = errorModel?.code
                        // Same fallback chain as kind 10: operational code, then code, then
                        // status, then the HTTP status number as text.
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
                        // This default stays in place for codes missing from the table below, for
                        // a null code, and for statuses outside 0..500.
                        var paymentMessage = "Perdón, algo salió mal"
                        // Example: status 409 with body code "404" gives "El pago ha sido
                        // rechazado". Status 503 skips the lookup and keeps the default text.
                        if (status in 0..500) {
                            // Matches exact strings, so "21" would not match "021". "047" and
                            // "048" share one message.
                            when(paymentCode) {
                                "021" -> paymentMessage = "Tuvimos problemas de conexión con el medio de pago"
                                "402" -> paymentMessage = "Error en la captura de la intención de request"
                                "410" -> paymentMessage = "Error en la intención de pago"
                                "411" -> paymentMessage = "Pago sin autorización"
                                "403" -> paymentMessage = "Error en la operación de pago"
                                "404" -> paymentMessage = "El pago ha sido rechazado"
                                "412" -> paymentMessage = "Error en la anulación de pago"
                                "405" -> paymentMessage = "Error en la operación de reembolso"
                                "406" -> paymentMessage = "El pago ya ha sido reembolsado"
                                "407" -> paymentMessage = "El monto del reembolso es mayor al total"
                                "408" -> paymentMessage = "La suma del monto reembolsado es mayor que el pago total"
                                "409" -> paymentMessage = "La orden no puede ser reembolsada porque no hay información de pago"
                                "047", "048" -> paymentMessage = "Lo sentimos, Estamos presentando intermitencias para procesar tu orden. Por favor vuelve a intentarlo."
                            }
                        }
                        // HTTP errors always produce SERVER here, whatever message was chosen.
                        ui.state.ErrorState(
                            paymentMessage,
                            UiErrorType.SERVER,
                            errorModel
                        )
                    }
                    originalError is UnknownHostException -> ui.state.ErrorState(
                        "Sin conexión a Internet",
                        UiErrorType.NO_INTERNET_CONNECTION,
                        null
                    )
                    // Only this variant tells a socket timeout apart. In kinds 9, 10 and 22 it
                    // falls to the final branch.
                    originalError is SocketTimeoutException -> ui.state.ErrorState(
                        "Pide tiempo fuera",
                        UiErrorType.SOCKET_TIME_OUT_EXCEPTION,
                        null
                    )
                    else -> ui.state.ErrorState(
                        "Perdón, algo salió mal",
                        UiErrorType.UNKNOWN,
                        null
                    )
                }
                Observable.just(error)
            }
            // Casts input to Unit for the payment repository's completion mapper, so any non-Unit
            // input throws ClassCastException.
            14 -> PaymentRepository.mapCompletion(input as Unit)
            // Request-screen variant. It matches kind 9, except the non-HTTP states are built
            // without an error-model argument.
            22 -> {
                val originalError: Throwable = input as Throwable
                val error = when {
                    originalError is ServerException -> app.request.ErrorState("Perdón, algo salió mal", RequestErrorType.UNKNOWN)
                    originalError is HttpException -> app.request.ErrorState("Perdón, algo salió mal", RequestErrorType.SERVER, parseErrorResponse(originalError))
                    originalError is UnknownHostException -> app.request.ErrorState("Sin conexión a Internet", RequestErrorType.NO_INTERNET_CONNECTION)
                    else -> app.request.ErrorState(originalError.message.toString(), RequestErrorType.UNKNOWN)
                }
                Observable.just(error)
            }
            // Stores the report on ReportHolder.instance, replacing any report set earlier, and
            // returns the holder rather than the report.
            23 -> {
                val reportData: ReportData = input as ReportData
                val holder = ReportHolder.instance
                holder.report = reportData
                holder
            }
    else -> throw IllegalArgumentException("Unsupported kind: $kind")
}
