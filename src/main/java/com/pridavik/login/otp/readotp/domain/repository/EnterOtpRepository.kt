package com.pridavik.login.otp.readotp.domain.repository

import com.pridavik.login.base.common.ResponseState
import com.pridavik.login.otp.readotp.data.model.RequestOtpApiRequest
import com.pridavik.login.otp.readotp.data.model.ValidateOtpApiRequest
import okhttp3.ResponseBody
import um.Flow2

/**
 * Both calls take the endpoint url and headers from the caller and return the raw body wrapped in
 * ResponseState.
 */
interface EnterOtpRepository {

    fun requestOtp(
            url: String,
            requestOtpApiRequest: RequestOtpApiRequest,
            headers: Map<String, String>): Flow2<ResponseState<ResponseBody>>

    fun validateOtp(
            url: String,
            validateOtpApiRequest: ValidateOtpApiRequest,
            headers: Map<String, String>): Flow2<ResponseState<ResponseBody>>
}
