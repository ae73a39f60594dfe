/*
 * On a successful result, copies each promotion's product list onto the cart products whose
 * promotionId matches, then redraws the whole cart list; other states are ignored.
 */
package com.welderel.checkout.cart

import core.mobile.cart.model.CartProduct
import core.mobile.cart.viewstate.promotion.FAPromotionProductViewState
import core.mobile.common.ResponseState

class CartPromotionsObserver(
    private val cartFragment: CartFragmentCC,
) : kotlinx.coroutines.flow.FlowCollector<ResponseState<List<Pair<String, FAPromotionProductViewState>>>> {

    override suspend fun emit(value: ResponseState<List<Pair<String, FAPromotionProductViewState>>>) {
        if (value is ResponseState.Success) {
            val cartProducts = cartFragment.cartViewModel.cartProducts
            // The first pass picks cart products that match any returned promotion id, and an
            // empty response picks none.
            val productsToNotify = ArrayList<CartProduct>()
            for (cartProduct in cartProducts) {
                value.response.takeIf { it.isNotEmpty() }?.let { response ->
                    for (promotionProducts in response) {
                        if (promotionProducts.first == cartProduct.promotionOption.promotionId) {
                            productsToNotify.add(cartProduct)
                            break
                        }
                    }
                }
            }
            productsToNotify.forEach { cartProduct ->
                for (promotionProducts in value.response) {
                    if (cartProduct.promotionOption.promotionId == promotionProducts.first) {
                        cartProduct.promotionProducts = promotionProducts.second.products
                    }
                }
            }
            // This runs even when no product matched.
            cartFragment.singleCartAdapter.notifyDataSetChanged()
        }
    }
}
