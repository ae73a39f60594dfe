/*
 * Turns a failure from the OTP flow into an error state. HTTP failures are parsed for a server
 * error list and a status code, and any other throwable keeps only its message.
 */
package com.pridavik.login.otp.readotp.domain.converter

import com.pridavik.login.base.common.ResponseState
import com.pridavik.login.otp.readotp.domain.model.OtpViewState
import com.pridavik.login.otp.readotp.domain.util.LoginErrorUtil
import com.welderel.base.utils.corounties.Converter
import retrofit2.HttpException

class RequestOtpErrorConverter : Converter<Throwable, ResponseState<OtpViewState>> {

    private fun convertError(throwable: Throwable): ResponseState<OtpViewState> {
        // The first listed error supplies code and message; an unparsed body or empty list gives
        // empty strings and an empty list, while the HTTP status is always kept.
        return if (throwable is HttpException) {
            val error = LoginErrorUtil.getError(throwable)
            val errorObject = error?.errors?.firstOrNull()
            ResponseState.Error(
                errorObject?.code ?: "",
                errorObject?.message ?: "",
                error?.errors ?: listOf(),
                throwable.code()
            )
        } else {
            // Non-HTTP failures use the single-argument Error form, with a fixed text when the
            // message is null.
            ResponseState.Error(throwable.message ?: "Unknown error")
        }
    }

    override fun apply(input: Throwable): ResponseState<OtpViewState> {
        return convertError(input)
    }
}
