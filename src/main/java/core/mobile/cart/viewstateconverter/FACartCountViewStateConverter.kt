/*
 * Wraps a cart count API response in a successful ResponseState that carries both cart totals, for
 * use as an RxJava mapping function.
 */
package core.mobile.cart.viewstateconverter

import io.reactivex.functions.Function

import core.mobile.cart.model.apiresponse.ApiCartCountResponse
import core.mobile.cart.viewstate.cartcount.CartCountViewState
import core.mobile.cart.viewstate.mergecart.FACartCountViewState
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty

class FACartCountViewStateConverter : Function<ApiCartCountResponse, ResponseState<CartCountViewState>> {

    /**
     * This always returns Success. A missing data or cart object only changes the two values, each
     * of which is passed through orEmpty.
     */
    override fun apply(apiCartCountResponse: ApiCartCountResponse): ResponseState<CartCountViewState> =
        ResponseState.Success(
            FACartCountViewState(
                totalProductsCount = apiCartCountResponse.data?.cart?.totalProductsCount.orEmpty(),
                totalProductsQuantityCount = apiCartCountResponse.data?.cart?.totalProductsQuantityCount.orEmpty()
            )
        )
}
