/*
 * Maps a logout API response to a view state holding its active flag, always wrapped in Success
 * since the converter has no failure branch.
 */
package core.mobile.session.viewstate

import io.reactivex.functions.Function
import core.mobile.common.ResponseState
import core.mobile.session.model.ApiUserLogout

class CatalystLogoutViewStateConverter :
    Function<ApiUserLogout, ResponseState<CatalystLogoutViewState>> {
    override fun apply(apiUserLogout: ApiUserLogout): ResponseState<CatalystLogoutViewState> {

        return ResponseState.Success(
            CatalystLogoutViewState(
                active = apiUserLogout.active
            )
        )
    }
}
