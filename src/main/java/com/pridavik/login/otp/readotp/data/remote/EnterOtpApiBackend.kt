/*
 * Declares the two Retrofit POST calls for requesting and validating a one-time code; each
 * suspends until the parsed response arrives.
 */
package com.pridavik.login.otp.readotp.data.remote

import com.pridavik.login.otp.readotp.data.model.OtpApiResponse
import com.pridavik.login.otp.readotp.data.model.RequestOtpApiRequest
import com.pridavik.login.otp.readotp.data.model.ValidateOtpApiRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface EnterOtpApiBackend {

    @POST
    suspend fun requestOtp(
        @Url url: String,
        @Body requestOtpApiRequest: RequestOtpApiRequest,
        @HeaderMap headerMap: Map<String, String>
    ): OtpApiResponse

    @POST
    suspend fun validateOtp(
        @Url url: String,
        @Body validateOtpApiRequest: ValidateOtpApiRequest,
        @HeaderMap headerMap: Map<String, String>
    ): OtpApiResponse
}
