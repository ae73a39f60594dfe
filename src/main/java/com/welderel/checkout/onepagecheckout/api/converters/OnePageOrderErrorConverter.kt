/*
 * Maps a failure thrown while creating a one-page checkout order into a ResponseState.Error for
 * CreateOrderResponseViewState. apply delegates to convertError, which tests the throwable's class
 * in turn. An unknown host gives UNKNOWN, a Retrofit HttpException gives SERVER with details, a
 * socket timeout gives REQUEST_TIME_OUT and anything else gives DEFAULT.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import com.welderel.checkout.base.converter.Converter
import core.mobile.common.CatalystErrorUtil
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.payment.viewstate.CreateOrderResponseViewState
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class OnePageOrderErrorConverter() :
    Converter<Throwable,
    ResponseState<CreateOrderResponseViewState>>
{
    override fun apply(input: Throwable): ResponseState<CreateOrderResponseViewState> {
        return convertError(input)
    }

    private fun convertError(throwable: Throwable): ResponseState<CreateOrderResponseViewState> {
        return if (throwable is UnknownHostException) {
            ResponseState.Error(
                ErrorType.UNKNOWN
            )
        } else if (throwable is HttpException) {
            // Only this branch reads the response body. If getError returns null, the error list
            // is empty and the fraud status is an empty string, but the HTTP code still comes from
            // the exception.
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
            ResponseState.Error(
                ErrorType.DEFAULT
            )
        }
    }
}
