/*
 * Maps a failure from the prepare call into a ResponseState.Error, choosing the ErrorType from the
 * exception class. An unresolved host is UNKNOWN, an HTTP error is SERVER, a socket timeout is
 * REQUEST_TIME_OUT, and anything else is DEFAULT.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData

import core.mobile.common.CatalystErrorUtil
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

class OnePagePrepareErrorConverter : Converter<Throwable, ResponseState<OnePageUIData>> {

    private fun convertError(throwable: Throwable): ResponseState<OnePageUIData> {
        return when (throwable) {
            is UnknownHostException -> ResponseState.Error(ErrorType.UNKNOWN)
            is HttpException -> {
                // Only HTTP errors carry detail: the parsed body's errors, the status code and the
                // fraud result status. When CatalystErrorUtil returns no errors object, both the
                // body and the fraud status fall back to empty.
                val errors = CatalystErrorUtil.getError(throwable)
                ResponseState.Error(
                    errorType = ErrorType.SERVER,
                    errorBody = errors?.errors.orEmpty(),
                    httpErrorCode = throwable.code(),
                    fraudPaymentStatus = errors?.data?.fraudResults?.status.orEmpty()
                )
            }
            is SocketTimeoutException -> ResponseState.Error(errorType = ErrorType.REQUEST_TIME_OUT)
            else -> ResponseState.Error(ErrorType.DEFAULT)
        }
    }


    override fun apply(input: Throwable): ResponseState<OnePageUIData> {
        return convertError(input)
    }

}
