/*
 * Copies both required flags from a user-status response into a standalone status view state as an
 * RxJava Function, and always wraps it in ResponseState.Success. Unlike the login converter, it
 * derives no user type.
 */
package core.mobile.session.viewstate

import io.reactivex.functions.Function
import core.mobile.common.ResponseState
import core.mobile.session.model.ApiCatalystUserStatusResponse

class CatalystUserStatusViewStateConverter :
    Function<ApiCatalystUserStatusResponse, ResponseState<CatalystUserStatusViewState>> {
    override fun apply(apiCatalystUserStatusResponse: ApiCatalystUserStatusResponse): ResponseState<CatalystUserStatusViewState> =
        ResponseState.Success(
            CatalystUserStatusViewState(
                passwordRequired = apiCatalystUserStatusResponse.passwordRequired,
                consentRequired = apiCatalystUserStatusResponse.consentRequired
            )
        )
}
