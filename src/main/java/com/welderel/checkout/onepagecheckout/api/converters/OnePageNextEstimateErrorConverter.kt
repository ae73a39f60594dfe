/*
 * Maps a failure thrown while fetching the one-page checkout's next estimate into a
 * ResponseState.Error for OnePageNextEstimateResponse. apply hands the throwable to convertError,
 * which picks an ErrorType by the exception's class. Only an HTTP failure also carries the parsed
 * error list, the status code and the fraud payment status; the other branches carry the type
 * alone.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.onepagecheckout.api.model.OnePageNextEstimateResponse
import core.mobile.common.CatalystErrorUtil
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class OnePageNextEstimateErrorConverter() :
    Converter<Throwable,
    ResponseState<OnePageNextEstimateResponse>>
{
    override fun apply(input: Throwable): ResponseState<OnePageNextEstimateResponse> {
        return convertError(input)
    }

    private fun convertError(throwable: Throwable): ResponseState<OnePageNextEstimateResponse> {
        return if (throwable is UnknownHostException) {
            ResponseState.Error(
                ErrorType.UNKNOWN
            )
        } else if (throwable is HttpException) {
            // getError may return null; then the error body becomes an empty list and the fraud
            // status an empty string, while the HTTP code still comes from the exception itself.
            val errorModel = CatalystErrorUtil.getError(throwable)
            ResponseState.Error(
                ErrorType.SERVER,
                errorBody = errorModel?.errors ?: listOf(),
                httpErrorCode = throwable.code(),
                fraudPaymentStatus = errorModel?.data?.fraudResults?.status.orEmpty()
            )
        } else if (throwable is SocketTimeoutException) {
            ResponseState.Error(
                ErrorType.REQUEST_TIME_OUT
            )
        } else {
            // Any throwable not matched above ends here as DEFAULT, so no failure escapes this
            // converter without a state.
            ResponseState.Error(
                ErrorType.DEFAULT
            )
        }
    }
}
