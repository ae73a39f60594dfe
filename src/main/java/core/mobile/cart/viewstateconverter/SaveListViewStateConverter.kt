/*
 * Turns a save-list API response into the single-list detail view state, wrapped in a
 * ResponseState. A missing data or list object gives a SERVER error. Every other absent field is
 * replaced through orEmpty, so a Success carries no nulls in the fields set here.
 */
package core.mobile.cart.viewstateconverter

import io.reactivex.functions.Function
import core.mobile.cart.model.apiresponse.ApiSaveListResponse
import core.mobile.cart.viewstate.CartList
import core.mobile.cart.viewstate.CartSingleListDetailViewState
import core.mobile.cart.viewstate.ListLine
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty

class SaveListViewStateConverter : Function<ApiSaveListResponse, ResponseState<CartSingleListDetailViewState>> {
    override fun apply(response: ApiSaveListResponse): ResponseState<CartSingleListDetailViewState> {
        // Both early returns report the same ErrorType.SERVER, so callers cannot tell which level
        // of the response was missing.
        val data = response.data ?: return ResponseState.Error(ErrorType.SERVER)
        val cartList = data.list ?: return ResponseState.Error(ErrorType.SERVER)
        return ResponseState.Success(
            CartSingleListDetailViewState(
                CartList(
                    id = cartList.id.orEmpty(),
                    type = cartList.type.orEmpty(),
                    tagName = cartList.tagName.orEmpty(),
                    totalProductsCount = cartList.totalProductsCount.orEmpty(),
                    actualProductsCount = cartList.actualProductsCount.orEmpty(),
                    listLines = cartList.listLines?.map {
                        // ListLine takes its values by position: line id, line number, product id,
                        // then parent line number. A null listLines gives an empty list, not an
                        // error.
                        ListLine(
                            it.listLineId.orEmpty(),
                            it.listLineNumber.orEmpty(),
                            it.productId.orEmpty(),
                            it.parentLineNumber.orEmpty()
                        )
                    } ?: emptyList()
                )
            )
        )
    }
}
