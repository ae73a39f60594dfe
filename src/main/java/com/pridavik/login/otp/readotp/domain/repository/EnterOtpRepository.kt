package com.pridavik.login.otp.readotp.domain.repository

import com.pridavik.login.otp.readotp.data.model.RequestOtpApiRequest
import com.pridavik.login.otp.readotp.data.model.ValidateOtpApiRequest
import com.pridavik.login.otp.readotp.data.model.OtpApiResponse
import kotlinx.coroutines.flow.Flow

/**
 * Both calls take the endpoint url and headers from the caller and return the parsed OTP
 * response.
 */
interface EnterOtpRepository {

    fun requestOtp(
            url: String,
            requestOtpApiRequest: RequestOtpApiRequest,
            headers: Map<String, String>): Flow<OtpApiResponse>

    fun validateOtp(
            url: String,
            validateOtpApiRequest: ValidateOtpApiRequest,
            headers: Map<String, String>): Flow<OtpApiResponse>
}
