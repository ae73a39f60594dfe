/*
 * Converts an OTP-to-email API response into a password view state; usable as an RxJava map
 * function, it copies only success and always returns a Success state.
 */
package core.mobile.session.viewstate

import io.reactivex.functions.Function
import core.mobile.common.ResponseState
import core.mobile.session.model.ApiCatalystOtpToEmail

class CatalystOtpPasswordViewStateConverter : Function<ApiCatalystOtpToEmail, ResponseState<CatalystOtpPasswordViewState>> {
    override fun apply(apiCatalystOtpToEmail: ApiCatalystOtpToEmail): ResponseState<CatalystOtpPasswordViewState> {
        return ResponseState.Success(
            CatalystOtpPasswordViewState(
                success = apiCatalystOtpToEmail.success
            )
        )
    }
}
