package core.mobile.session.viewstate

import app.functional.Mapper
import core.mobile.common.ResponseState
import core.mobile.session.model.ApiCatalystOtpToEmail

class CatalystOtpPasswordViewStateConverter : Mapper<ApiCatalystOtpToEmail, ResponseState<CatalystOtpPasswordViewState>> {
    /**
     * Always returns Success, even when the response reports success as false; callers must check
     * the flag.
     */
    override fun apply(apiCatalystOtpToEmail: ApiCatalystOtpToEmail): ResponseState<CatalystOtpPasswordViewState> {
        return ResponseState.Success(
            CatalystOtpPasswordViewState(
                success = apiCatalystOtpToEmail.success
            )
        )
    }
}
