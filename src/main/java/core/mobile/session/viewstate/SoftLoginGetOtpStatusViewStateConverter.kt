/*
 * Copies the success flag of the email OTP response into a view state and always returns Success,
 * even when that flag is null or false, so failure shows only through the flag.
 */
package core.mobile.session.viewstate

import io.reactivex.functions.Function

import core.mobile.common.ResponseState
import core.mobile.session.model.ApiSoftLoginGetOtpEmailResponse

class SoftLoginGetOtpStatusViewStateConverter : Function<ApiSoftLoginGetOtpEmailResponse, ResponseState<SoftLoginGetOtpStatusViewState>> {

    override fun apply(
        softLoginOtpToEmailResponse: ApiSoftLoginGetOtpEmailResponse
    ): ResponseState<SoftLoginGetOtpStatusViewState> {

        val viewState = SoftLoginGetOtpStatusViewState(
            success = softLoginOtpToEmailResponse.success
        )

        return ResponseState.Success(viewState)
    }
}
