/*
 * Turns a failed call's Throwable into an OTP error response, falling back to
 * OtpApiErrorResponse.EMPTY.
 */
package com.pridavik.login.otp.readotp.domain.util

import com.pridavik.login.otp.readotp.data.model.OtpApiErrorResponse
import com.google.gson.Gson
import retrofit2.HttpException
import com.google.gson.reflect.TypeToken

private const val HTTP_ERROR_400 = 400

private const val HTTP_ERROR_599 = 599

object LoginErrorUtil {
    fun getError(cause: Throwable): OtpApiErrorResponse {

        if (cause is HttpException) {
            // Only 4xx and 5xx codes are parsed. For example, a 302 or a non-HTTP exception goes
            // straight to EMPTY.
            if (cause.code() in HTTP_ERROR_400..HTTP_ERROR_599) {
                val errorRes = cause.response()?.errorBody()?.string()
                errorRes?.let {
                    try {
                        return Gson().fromJson(it,
                                TypeToken.get(OtpApiErrorResponse::class.java)
                        )
                    } catch (e: Exception) {
                        // Malformed JSON is logged and falls through to EMPTY instead of throwing.
                        e.printStackTrace()
                    }
                }
            }
        }
        return OtpApiErrorResponse.EMPTY
    }
}
