/*
 * Implements the domain OTP repository by delegating to the fetcher and shifting each upstream
 * flow onto the injected IO dispatcher. The network call therefore leaves the collector's thread,
 * while emitted responses and errors are still delivered in the collector's own context. No
 * response mapping or error handling happens here; converters further along decide how results
 * become view states.
 */
package com.pridavik.login.otp.readotp.data.repository

import com.pridavik.login.di.IoDispatcher
import com.pridavik.login.otp.readotp.data.model.OtpApiResponse
import com.pridavik.login.otp.readotp.data.model.RequestOtpApiRequest
import com.pridavik.login.otp.readotp.data.model.ValidateOtpApiRequest
import com.pridavik.login.otp.readotp.data.remote.EnterOtpApiFetcher
import com.pridavik.login.otp.readotp.domain.repository.EnterOtpRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class EnterOtpApiRepository(
    private val confirmLoginApiFetcher: EnterOtpApiFetcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : EnterOtpRepository {

    override fun requestOtp(
        url: String,
        requestOtpApiRequest: RequestOtpApiRequest,
        headers: Map<String, String>
    ): Flow<OtpApiResponse> {
        // flowOn changes only the context of operators above it, here the fetcher's flow builder;
        // anything a caller chains after this still runs in the caller's context.
        return confirmLoginApiFetcher.requestOtp(url, requestOtpApiRequest, headers)
            .flowOn(ioDispatcher)
    }

    override fun validateOtp(
        url: String,
        validateOtpApiRequest: ValidateOtpApiRequest,
        headers: Map<String, String>
    ): Flow<OtpApiResponse> {
        // Uses the same dispatcher shift as requestOtp, so both calls follow one threading rule.
        return confirmLoginApiFetcher.validateOtp(url, validateOtpApiRequest, headers)
            .flowOn(ioDispatcher)
    }
}
