/*
 * Turns an OTP-to-email response into a reset-password view state as an RxJava Function. It copies
 * only the success flag and always wraps the result in ResponseState.Success, even when that flag
 * is false.
 */
package core.mobile.session.viewstate

import io.reactivex.functions.Function
import core.mobile.common.ResponseState
import core.mobile.session.model.ApiCatalystOtpToEmail

class CatalystResetPasswordViewStateConverter :
    Function<ApiCatalystOtpToEmail, ResponseState<CatalystResetPasswordViewState>> {

    override fun apply(apiCatalystOtpToEmail: ApiCatalystOtpToEmail): ResponseState<CatalystResetPasswordViewState> {
        val catalystOtpViewState = CatalystResetPasswordViewState(success = apiCatalystOtpToEmail.success)
        return ResponseState.Success(catalystOtpViewState)
    }
}
