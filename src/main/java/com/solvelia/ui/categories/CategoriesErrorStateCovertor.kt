/*
 * Turns any error in a stream of category view states into one Error state, so the stream ends
 * with a value the screen can show instead of failing. apply installs onErrorResumeNext, which
 * hands the throwable to convertToCause. convertToCause picks the Error type by exception class
 * and sends HTTP failures to processException. processException parses the response body, stamps
 * an analytics code onto the parsed model, and picks the message from the HTTP status and, for
 * 400, the model's code.
 */
package com.solvelia.ui.categories

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import network.ServerException

import app.address.util.parseErrorResponse

import com.solvelia.ui.login.LoginResultViewState

import java.net.UnknownHostException

import retrofit2.HttpException

class CategoriesErrorStateCovertor : ObservableTransformer<CategoriesResultViewState, CategoriesResultViewState> {

    /**
     * Maps by exception class: ServerException and any unlisted throwable give the generic UNKNOWN
     * error, UnknownHostException gives NO_INTERNET_CONNECTION, and HttpException is delegated.
     */
    private fun convertToCause(cause: Throwable): CategoriesResultViewState {
        return when (cause) {
            is ServerException -> {
                CategoriesResultViewState.Error(
                    "Perdón, algo salió mal",
                    LoginResultViewState.Error.Type.UNKNOWN
                )
            }
            is HttpException -> processException(cause)
            is UnknownHostException -> {
                CategoriesResultViewState.Error(
                    "Sin conexión a Internet",
                    LoginResultViewState.Error.Type.NO_INTERNET_CONNECTION
                )
            }
            else -> {
                CategoriesResultViewState.Error(
                    "Perdón, algo salió mal",
                    LoginResultViewState.Error.Type.UNKNOWN
                )
            }
        }
    }

    private fun processException(cause: HttpException): CategoriesResultViewState {
        val errorModel = parseErrorResponse(cause)
        // When the body yields no model, this step is skipped and the status switch below still
        // runs.
        errorModel?.let {
            // Prefer the operational code, then the model code, then the status, then the HTTP code
            errorModel.analyticsErrorCode = when {
                // Each level treats null and empty alike: with the operational code empty, code
                // null and status "X", the result is "X"; with all three empty, a 503 response
                // yields "503".
                errorModel.operationalInformation?.code.isNullOrEmpty() -> {
                    when {
                        errorModel.code.isNullOrEmpty() -> {
                            when {
                                errorModel.status.isNullOrEmpty() -> {
                                    cause.code().toString()
                                }
                                else -> {
                                    errorModel.status.orEmpty()
                                }
                            }
                        }
                        else -> {
                            errorModel.code.orEmpty()
                        }
                    }
                }
                else -> {
                    errorModel.operationalInformation?.code.orEmpty()
                }
            }
        }
        // Only status 400 inspects the model's code; every other status gives a SERVER error
        // without the model attached, even when it parsed.
        return when (cause.code()) {
            400 -> {
                // A 400 whose body gave no model is still typed SERVER, with the null model passed
                // along.
                if (errorModel != null) {
                    // Codes other than the three listed, null included, fall to the generic
                    // message with the model attached.
                    when (errorModel.code) {
                        "001" -> {
                            CategoriesResultViewState.Error(
                                "Error del Servidor",
                                LoginResultViewState.Error.Type.SERVER,
                                errorModel
                            )
                        }
                        "002" -> {
                            CategoriesResultViewState.Error(
                                "Request schema validation error",
                                LoginResultViewState.Error.Type.SERVER,
                                errorModel
                            )
                        }
                        "003" -> {
                            CategoriesResultViewState.Error(
                                "Product not found",
                                LoginResultViewState.Error.Type.SERVER,
                                errorModel
                            )
                        }
                        else -> CategoriesResultViewState.Error(
                            "Perdón, algo salió mal",
                            LoginResultViewState.Error.Type.SERVER,
                            errorModel
                        )
                    }
                } else CategoriesResultViewState.Error(
                    "Perdón, algo salió mal",
                    LoginResultViewState.Error.Type.SERVER,
                    errorModel
                )
            }
            else -> {
                CategoriesResultViewState.Error(
                    "Perdón, algo salió mal",
                    LoginResultViewState.Error.Type.SERVER
                )
            }
        }
    }

    /**
     * The error becomes a single Error emission, after which the resumed stream completes; items
     * emitted before the error are unaffected.
     */
    override fun apply(upstream: Observable<CategoriesResultViewState>): ObservableSource<CategoriesResultViewState> {
        return upstream.onErrorResumeNext { cause: Throwable ->
            Observable.just(convertToCause(cause))
        }
    }
}
