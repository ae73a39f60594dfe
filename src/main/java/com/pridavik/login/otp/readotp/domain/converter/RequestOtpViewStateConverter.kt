/*
 * Maps every OTP API response to a success state, replacing absent fields with defaults so the
 * view state holds no nulls.
 */
package com.pridavik.login.otp.readotp.domain.converter

import com.pridavik.login.base.common.ResponseState
import com.pridavik.login.otp.readotp.data.model.OtpApiResponse
import com.pridavik.login.otp.readotp.domain.model.OtpViewState
import com.welderel.base.orFalse
import com.welderel.base.utils.corounties.Converter

class RequestOtpViewStateConverter : Converter<OtpApiResponse, ResponseState<OtpViewState>> {

    override fun apply(input: OtpApiResponse): ResponseState<OtpViewState> {
        // A response whose success is null or false still becomes Success; only the flag inside is
        // false, and missing challengeId or failedAttempts become empty values.
        return ResponseState.Success(
            OtpViewState(
                input.success.orFalse(),
                input.challengeId.orEmpty(),
                input.failedAttempts.orEmpty()
            )
        )
    }
}
