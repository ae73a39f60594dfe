/*
 * Maps a merge cart API response to a successful ResponseState holding the resulting cart id, as
 * an RxJava Function.
 */
package core.mobile.cart.viewstateconverter

import io.reactivex.functions.Function

import core.mobile.cart.model.apiresponse.ApiMergeCartResponse
import core.mobile.cart.viewstate.mergecart.FAMergeCartViewState
import core.mobile.cart.viewstate.mergecart.MergeCartViewState
import core.mobile.common.ResponseState

class FAMergeCartViewStateConverter : Function<ApiMergeCartResponse, ResponseState<MergeCartViewState>> {

    /**
     * This never yields a failure state. A missing data object still gives Success, with cartId
     * passed through orEmpty.
     */
    override fun apply(apiMergeCartResponse: ApiMergeCartResponse): ResponseState<MergeCartViewState> =
        ResponseState.Success(
            FAMergeCartViewState(
                cartId = apiMergeCartResponse.data?.cartId.orEmpty()
            )
        )
}
