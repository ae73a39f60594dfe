/*
 * Rx transformer that turns an upstream error into a single emitted ZoneResponseState.Error
 * followed by completion, so subscribers get failures as values instead of as a terminal error.
 * The type of the exception chooses the ErrorType, and apiTag is attached to every result.
 */
package com.belnefen.common

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import com.belnefen.zone.ZoneConstants

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.NoSuchElementException

import retrofit2.HttpException

import com.squareup.moshi.JsonDataException

/**
 * apiTag is read at the time an error is converted, so changing it later affects every error after
 * that point.
 */
class ZoneErrorConverter<T>(var apiTag: String = ZoneConstants.EMPTY_STRING) :
    ObservableTransformer<ZoneResponseState<T>, ZoneResponseState<T>> {

    override fun apply(upstream: Observable<ZoneResponseState<T>>): ObservableSource<ZoneResponseState<T>> {
        return upstream.onErrorResumeNext { cause: Throwable ->
            cause.printStackTrace()
            Observable.just(convertToCause(cause))
        }
    }

    private fun convertToCause(cause: Throwable): ZoneResponseState<T> {
        // Reports a JsonDataException as UNKNOWN, including an ErrorBody field that arrived as
        // JSON null.
        return if (cause is JsonDataException) {
            ZoneResponseState.Error(ErrorType.UNKNOWN,
                apiTag)
        } else if (cause is UnknownHostException) {
            ZoneResponseState.Error(ErrorType.NO_INTERNET_CONNECTION,
                apiTag)
        } else if (cause is SocketTimeoutException) {
            ZoneResponseState.Error(ErrorType.REQUEST_TIME_OUT,
                apiTag)
        } else if (cause is NoSuchElementException) {
            // NoSuchElementException carries the HTTP No Content status.
            ZoneResponseState.Error(ErrorType.NO_DATA,
                apiTag,
                emptyList(),
                HTTP_ERROR_204)
        } else if (cause is HttpException) {
            // Keeps the response status, so a 500 response becomes Error(SERVER, apiTag,
            // emptyList(), 500).
            ZoneResponseState.Error(ErrorType.SERVER,
                apiTag,
                emptyList(),
                cause.code())
        } else {
            // Leaves the status parameter at its default, unlike the two branches above.
            ZoneResponseState.Error(ErrorType.UNKNOWN,
                apiTag,
                emptyList())
        }
    }
}

const val HTTP_ERROR_204 = 204
