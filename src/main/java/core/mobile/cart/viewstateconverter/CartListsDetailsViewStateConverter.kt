/*
 * Turns an API cart lists response into a successful view state of CartList entries. Each API list
 * and its lines are copied, with nullable fields passed through orEmpty. The copied lists are then
 * scanned for one whose type is MY_FAVORITES. If one is found, the lists keep API order; if none
 * is, an empty favourites list is put in front.
 */
package core.mobile.cart.viewstateconverter

import io.reactivex.functions.Function
import com.welderel.base.utils.bindingExtensions.isNotNull
import core.mobile.cart.model.apiresponse.ApiCartListsDetailsResponse
import core.mobile.cart.viewstate.CartList
import core.mobile.cart.viewstate.CartListsDetailsViewState
import core.mobile.cart.viewstate.ListLine
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty

/**
 * Matched against each list's type, and also used as the type of the default favourites list.
 */
private const val MY_FAVORITES = "MY_FAVORITES"
private const val MY_FAVORITES_NAME = "Mis favoritos"

class CartListsDetailsViewStateConverter :
    Function<ApiCartListsDetailsResponse, ResponseState<CartListsDetailsViewState>> {
    override fun apply(response: ApiCartListsDetailsResponse): ResponseState<CartListsDetailsViewState> {
        val listsData = arrayListOf<CartList>()
        var favorites: CartList? = null
        response.data.lists.run {
            forEach { list ->
                val listLineList: List<ListLine>? = list.listLines?.run {
                    map { listLine ->
                        ListLine(
                            listLineId = listLine.listLineId.orEmpty(),
                            listLineNumber = listLine.listLineNumber.orEmpty(),
                            productId = listLine.productId.orEmpty(),
                            parentLineNumber = listLine.parentLineNumber.orEmpty()
                        )
                    }
                }
                listsData.add(
                    CartList(
                        id = list.id.orEmpty(),
                        type = list.type.orEmpty(),
                        tagName = list.tagName.orEmpty(),
                        totalProductsCount = list.totalProductsCount.orEmpty(),
                        actualProductsCount = list.actualProductsCount.orEmpty(),
                        listLines = listLineList.orEmpty()
                    ))
            }
        }.run {
            // return@map exits only the current lambda call, so every list is visited; favorites
            // records only whether some match exists.
            listsData.map { listData ->
                if (listData.type == MY_FAVORITES) {
                    favorites = listData
                    return@map
                }
            }
        }
        // A favourites list from the API means nothing is prepended.
        if (favorites.isNotNull())
            return ResponseState.Success(CartListsDetailsViewState(lists = listsData))
        // No favourites list came from the API: prepend an empty one
        val defaultFavorites = CartList(
            id = "",
            type = MY_FAVORITES,
            tagName = MY_FAVORITES_NAME,
            totalProductsCount = 0,
            actualProductsCount = 0,
            listLines = emptyList()
        )
        // For example, API lists of types A and B give three lists: the default favourites, then
        // A, then B.
        return ResponseState.Success(
            CartListsDetailsViewState(lists = listOf(defaultFavorites) + listsData)
        )
    }
}
