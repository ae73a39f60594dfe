/*
 * Turns any error from an upstream stream of normalised-address view states into one Error view
 * state, so subscribers get an item instead of an error signal. apply hands each throwable to
 * convertToCause, which picks an ErrorType from the exception class. For HTTP failures it also
 * uses the status code and the error that CatalystErrorUtil reads from the exception.
 */
package com.welderel.checkout.shipping.address.confirmaddress.datasource.converter

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import com.welderel.base.datamodels.address.Error
import com.welderel.base.datamodels.address.ErrorType
import com.welderel.base.datamodels.address.confirmaddress.viewstate.NormalisedAddressViewState
import com.welderel.checkout.shipping.util.CatalystErrorUtil

import network.ServerException

import java.net.UnknownHostException

import retrofit2.HttpException

class NormalisedAddressErrorConverter :
    ObservableTransformer<NormalisedAddressViewState, NormalisedAddressViewState> {
    override fun apply(upstream: Observable<NormalisedAddressViewState>): ObservableSource<NormalisedAddressViewState> {
        // The replacement stream emits its single item and completes, so nothing more from
        // upstream reaches subscribers after a failure.
        return upstream.onErrorResumeNext { throwable: Throwable ->
            convertToCause(
                throwable
            )
        }
    }

    private fun convertToCause(cause: Throwable): Observable<NormalisedAddressViewState> {
        var error: NormalisedAddressViewState
        when {
            cause is ServerException -> {
                error =
                    NormalisedAddressViewState.Error(ErrorType.UNKNOWN)
            }
            // A failed host lookup is reported as no internet connection.
            cause is UnknownHostException -> {
                error =
                    NormalisedAddressViewState.Error(ErrorType.NO_INTERNET_CONNECTION)
            }
            cause is HttpException -> {
                // Read once before the status switch, so every HTTP branch can pass it on together
                // with the status code.
                val catalystError: Error? = CatalystErrorUtil.getError(cause)
                error = when (cause.code()) {
                    401 -> NormalisedAddressViewState.Error(
                        ErrorType.SESSION_EXPIRED,
                        catalystError,
                        cause.code()
                    )
                    // A 404 counts as an expired session only for these two error codes. For
                    // example, a 404 with code INVALID_SESSION gives SESSION_EXPIRED, while a 404
                    // with no parsed error gives SERVER.
                    404 -> if (catalystError?.code == "SESSION_NOT_FOUND" || catalystError?.code == "INVALID_SESSION") {
                        NormalisedAddressViewState.Error(
                            ErrorType.SESSION_EXPIRED,
                            catalystError,
                            cause.code()
                        )
                    }else {
                        NormalisedAddressViewState.Error(ErrorType.SERVER, catalystError, cause.code())
                    }
                    else -> NormalisedAddressViewState.Error(
                        ErrorType.SERVER,
                        catalystError,
                        cause.code()
                    )
                }
            }
            else -> {
                // Any other throwable gives UNKNOWN, with no error details or status code.
                error =
                    NormalisedAddressViewState.Error(ErrorType.UNKNOWN)
            }
        }
        return Observable.just(error)
    }
}
