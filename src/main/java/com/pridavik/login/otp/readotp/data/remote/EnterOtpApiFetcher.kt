/*
 * Wraps each backend call in a cold flow that emits exactly one response. Nothing is sent until a
 * collector starts, and a backend exception ends the flow as a failure instead of an emission.
 */
package com.pridavik.login.otp.readotp.data.remote

import com.pridavik.login.otp.readotp.data.model.OtpApiResponse
import com.pridavik.login.otp.readotp.data.model.RequestOtpApiRequest
import com.pridavik.login.otp.readotp.data.model.ValidateOtpApiRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EnterOtpApiFetcher(private val enterOtpApiBackend: EnterOtpApiBackend) {

    fun requestOtp(
        url: String,
        requestOtpApiRequest: RequestOtpApiRequest,
        headers: Map<String, String>
    ): Flow<OtpApiResponse> {
        return flow {
            // The suspend call runs in whatever context collects this flow, and each new
            // collection sends a new network request.
            emit(enterOtpApiBackend.requestOtp(url, requestOtpApiRequest, headers))
        }
    }

    fun validateOtp(
        url: String,
        validateOtpApiRequest: ValidateOtpApiRequest,
        headers: Map<String, String>
    ): Flow<OtpApiResponse> {
        return flow {
            // Same single-emission pattern as requestOtp, so validation errors also arrive only as
            // flow failures.
            emit(enterOtpApiBackend.validateOtp(url, validateOtpApiRequest, headers))
        }
    }
}
