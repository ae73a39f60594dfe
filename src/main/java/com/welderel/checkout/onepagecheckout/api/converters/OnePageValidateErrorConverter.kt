/*
 * Maps any throwable to an error state, choosing the error type by exception class: unknown host,
 * HTTP failure or socket timeout.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.checkout.base.converter.Converter
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class OnePageValidateErrorConverter : Converter<Throwable, ResponseState<Boolean>> {
    /**
     * Any throwable that is none of these three types falls back to DEFAULT.
     */
    private fun errorViewState(throwable: Throwable) = when (throwable) {
        is UnknownHostException -> ErrorType.UNKNOWN
        is HttpException -> ErrorType.SERVER
        is SocketTimeoutException -> ErrorType.REQUEST_TIME_OUT
        else -> ErrorType.DEFAULT
    }

    override fun apply(input: Throwable): ResponseState<Boolean> {
        return ResponseState.Error(errorType = errorViewState(input))
    }
}
