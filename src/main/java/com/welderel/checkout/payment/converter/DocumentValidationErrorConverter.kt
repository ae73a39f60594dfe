/*
 * Classifies a throwable from document validation into a ResponseState error. DNS failures, HTTP
 * errors and timeouts each get their own ErrorType, and anything else becomes DEFAULT. For HTTP
 * errors, the parsed error body separates an invalid document ID from a generic server failure.
 */
package com.welderel.checkout.payment.converter

import com.welderel.checkout.base.converter.Converter
import core.mobile.common.CatalystErrorUtil
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class DocumentValidationErrorConverter : Converter<Throwable, ResponseState<Boolean>> {

    override fun apply(input: Throwable): ResponseState<Boolean> {
        return errorViewState(input)
    }

    /**
     * UnknownHostException maps to UNKNOWN and SocketTimeoutException to REQUEST_TIME_OUT. Any
     * other throwable, including other IO errors, falls to DEFAULT.
     */
    private fun errorViewState(error: Throwable): ResponseState<Boolean> {
        return when (error) {
            is UnknownHostException -> ResponseState.Error(ErrorType.UNKNOWN)
            is HttpException -> {
                val errorResponse = CatalystErrorUtil.getError(error)
                // One matching entry is enough. If getError returns null or the errors list is
                // null, isIdentityError is null, and the check against true sends it to SERVER.
                // Example: errors with codes ["X", "DOCUMENT_ID_VALIDATION_IDENTITY_ERROR"] give
                // INVALID_DOCUMENT_ID_ERROR.
                val isIdentityError = errorResponse?.errors?.any {
                    it.code == "DOCUMENT_ID_VALIDATION_IDENTITY_ERROR"
                }
                if (isIdentityError == true) {
                    ResponseState.Error(ErrorType.INVALID_DOCUMENT_ID_ERROR)
                } else {
                    ResponseState.Error(ErrorType.SERVER)
                }
            }
            is SocketTimeoutException -> ResponseState.Error(ErrorType.REQUEST_TIME_OUT)
            else -> ResponseState.Error(ErrorType.DEFAULT)
        }
    }
}
