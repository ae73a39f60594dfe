/*
 * Wraps the repository's two OTP calls in flows for the caller. Each call takes the repository
 * flow, maps each response through the view-state converter, hands failures to the error
 * converter, and ends with startFlow given ResponseState.Loading. Both methods use the same two
 * converters, so both produce the same kind of result.
 */
package com.pridavik.login.otp.readotp.domain.usecase

import com.pridavik.login.base.common.ResponseState
import com.pridavik.login.otp.readotp.data.model.RequestOtpApiRequest
import com.pridavik.login.otp.readotp.data.model.ValidateOtpApiRequest
import com.pridavik.login.otp.readotp.domain.converter.RequestOtpErrorConverter
import com.pridavik.login.otp.readotp.domain.converter.RequestOtpViewStateConverter
import com.pridavik.login.otp.readotp.domain.repository.EnterOtpRepository
import com.welderel.base.utils.corounties.mapper
import com.welderel.base.utils.corounties.onError
import com.welderel.base.utils.corounties.startFlow

class EnterOtpUseCase constructor(
    private val enterOtpRepository: EnterOtpRepository,
    private val requestOtpViewStateConverter:RequestOtpViewStateConverter,
    private val requestOtpErrorConverter: RequestOtpErrorConverter
) {
    /**
     * The url, request body and headers go to the repository unchanged.
     */
    fun requestOtp(url: String,
            requestOtpApiRequest: RequestOtpApiRequest,
            headers: Map<String, String>) =
            enterOtpRepository
                    .requestOtp(url,requestOtpApiRequest, headers)
                    .mapper(
                            requestOtpViewStateConverter
                    )
                    .onError(
                            requestOtpErrorConverter
                    ).startFlow(ResponseState.Loading)

    /**
     * Same chain as requestOtp, but it calls the repository's validate endpoint.
     */
    fun validateOtp(url: String,
                   validateOtpApiRequest: ValidateOtpApiRequest,
                   headers: Map<String, String>) =
        enterOtpRepository
            .validateOtp(url,validateOtpApiRequest, headers)
            .mapper(
                requestOtpViewStateConverter
            )
            .onError(
                requestOtpErrorConverter
            ).startFlow(ResponseState.Loading)
}
