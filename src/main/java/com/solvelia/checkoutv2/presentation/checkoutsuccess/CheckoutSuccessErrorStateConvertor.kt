/*
 * Turns any error from a checkout-success view-state stream into a
 * CheckoutSuccessResultViewState.Error that is emitted in place of the failure. apply wraps the
 * upstream with onErrorResumeNext, and convertToCause picks the error type and message by
 * exception class. Subscribers therefore receive a final Error state instead of an onError signal.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import errors.ServerException
import io.reactivex.ObservableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import util.parseErrorResponse
import com.solvelia.model.ErrorModel
import retrofit2.HttpException
import java.net.UnknownHostException

class CheckoutSuccessErrorStateConvertor : ObservableTransformer<CheckoutSuccessResultViewState, CheckoutSuccessResultViewState> {
    /**
     * Converts all exceptions/errors to
     * [CheckoutSuccessResultViewState] object that
     * represents the same exception/error on a viewState level
     */
    private fun convertToCause(cause: Throwable): CheckoutSuccessResultViewState {
        // Branches are checked in order. A ServerException gets the same UNKNOWN type and message
        // as the fallback, so only HttpException and UnknownHostException yield distinct types.
        return when (cause) {
            is ServerException -> {
                CheckoutSuccessResultViewState.Error(
                    type = CheckoutSuccessResultViewState.Error.Type.UNKNOWN,
                    errorCause = "Perdón, algo salió mal"
                )
            }

            is HttpException -> {

                // The parsed body may be null, and the Error state then carries no error model.
                val error: ErrorModel? = cause.parseErrorResponse()

                CheckoutSuccessResultViewState.Error(
                    type = CheckoutSuccessResultViewState.Error.Type.SERVER,
                    errorCause = "Perdón, algo salió mal",
                    errorModel = error
                )
            }

            is UnknownHostException -> {
                CheckoutSuccessResultViewState.Error(
                    type = CheckoutSuccessResultViewState.Error.Type.NO_INTERNET_CONNECTION,
                    errorCause = "Sin conexión a Internet"
                )
            }
            else -> {
                CheckoutSuccessResultViewState.Error(
                    type = CheckoutSuccessResultViewState.Error.Type.UNKNOWN,
                    errorCause = "Perdón, algo salió mal"
                )
            }
        }
    }

    /**
     * Converts all exceptions/errors to
     * CheckoutSuccessResultViewState object that
     * represents the same exception/error on a viewState level
     */
    override fun apply(upstream: Observable<CheckoutSuccessResultViewState>): ObservableSource<CheckoutSuccessResultViewState> {
        // After the error, the stream emits this one Error state and completes, so later upstream
        // items are not received and a new subscription is needed to retry.
        return upstream.onErrorResumeNext { cause: Throwable ->
            Observable.just(convertToCause(cause))
        }
    }
}
