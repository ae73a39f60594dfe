/*
 * Wraps a user status post response in a Success view state, copying its success flag as is;
 * nothing here supplies a default, so the nullable success field receives exactly what the
 * response holds.
 */
package core.mobile.session.viewstate

import io.reactivex.functions.Function
import core.mobile.common.ResponseState
import core.mobile.session.model.PostUserStatusResponse

class CatalystPostUserStatusViewStateConverter()
    : Function<PostUserStatusResponse, ResponseState<CatalystPostUserStatusViewState>> {

    override fun apply(
        postUserStatusResponse: PostUserStatusResponse
    ): ResponseState<CatalystPostUserStatusViewState> {
        return ResponseState.Success(
            CatalystPostUserStatusViewState(
                success = postUserStatusResponse.success
            )
        )
    }
}
