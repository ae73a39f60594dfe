/*
 * Turns any error in a reset-password stream into a final ResetPasswordResultViewState.Error, so
 * subscribers receive a state instead of onError. Throwables are matched by type, and HTTP
 * failures are split further by status code and by the title of the parsed error body. Every
 * branch except the no-connection one uses the same generic message, so only the Type field tells
 * the cases apart.
 */
package com.solvelia.ui.forgotpassword.resetpassword

import com.solvelia.model.ErrorModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import network.ServerException
import retrofit2.HttpException
import app.address.util.parseErrorResponse
import java.net.UnknownHostException
import java.util.NoSuchElementException

class ResetPasswordErrorStateConvertor: ObservableTransformer<ResetPasswordResultViewState, ResetPasswordResultViewState> {

    private fun convertToCause(it: Throwable): ResetPasswordResultViewState{
        // ServerException and any unmatched throwable both give UNKNOWN. Only UnknownHostException
        // gets the no-connection message.
        return when (it) {
                is ServerException -> ResetPasswordResultViewState.Error(
                    "Perdón, algo salió mal",
                    ResetPasswordResultViewState.Error.Type.UNKNOWN
                )
                is UnknownHostException -> ResetPasswordResultViewState.Error(
                    "Sin conexión a Internet",
                    ResetPasswordResultViewState.Error.Type.NO_INTERNET_CONNECTION
                )
                is NoSuchElementException -> ResetPasswordResultViewState.Error(
                    "Perdón, algo salió mal",
                    ResetPasswordResultViewState.Error.Type.NO_RESPONSE_BODY
                )
                is HttpException -> processException(it)
                else -> ResetPasswordResultViewState.Error(
                    "Perdón, algo salió mal",
                    ResetPasswordResultViewState.Error.Type.UNKNOWN
                )
            }

    }

    private fun processException(it: HttpException): ResetPasswordResultViewState {
        // The parsed body may be null, and it is attached to every HTTP error state either way.
        val errorModel: ErrorModel? = parseErrorResponse(it)
        return when (it.code()) {
            // A 404 is classified by title. A null title gives UNKNOWN, a title containing the
            // case-sensitive text "not found" gives USER_NOT_EXISTS, and any other title gives
            // INVALID_PASSWORD. For example, "User not found" gives USER_NOT_EXISTS, while
            // "Invalid token" gives INVALID_PASSWORD.
            404 -> {
                val title = errorModel?.title
                if (title == null) {
                    ResetPasswordResultViewState.Error(
                        "Perdón, algo salió mal",
                        ResetPasswordResultViewState.Error.Type.UNKNOWN,
                        errorModel
                    )
                } else if (title.contains("not found")) {
                    ResetPasswordResultViewState.Error(
                        "Perdón, algo salió mal",
                        ResetPasswordResultViewState.Error.Type.USER_NOT_EXISTS,
                        errorModel
                    )
                } else {
                    ResetPasswordResultViewState.Error(
                        "Perdón, algo salió mal",
                        ResetPasswordResultViewState.Error.Type.INVALID_PASSWORD,
                        errorModel
                    )
                }
            }
            else -> ResetPasswordResultViewState.Error(
                "Perdón, algo salió mal",
                ResetPasswordResultViewState.Error.Type.SERVER,
                errorModel
            )
        }
    }

    override fun apply(upstream: Observable<ResetPasswordResultViewState>): ObservableSource<ResetPasswordResultViewState> {
        // The failed upstream is replaced with a one-item stream. States emitted before the error,
        // such as Loading, still arrive, and the stream completes after the Error state.
        return upstream.onErrorResumeNext{ cause: Throwable ->
            Observable.just(convertToCause(cause))
        }
    }
}
