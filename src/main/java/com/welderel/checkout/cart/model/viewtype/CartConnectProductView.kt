/*
 * Product entry pairing a cart product with a seller image URL and a flag to hide the seller view.
 */
package com.welderel.checkout.cart.model.viewtype

import core.mobile.cart.model.CartProduct

data class CartConnectProductView(
    val cartProduct: CartProduct,
    val sellerImgUrl: String,
    val shouldHideSellerView: Boolean
) : CartProductType {

    /**
     * Read on each access from the wrapped product's cart line id.
     */
    override val cartProductId: String
        get() = cartProduct.cartItemId.cartLineId

    override fun type() = CartProductType.Type.CONNECT_CART_ITEM

    companion object {
        val EMPTY = CartConnectProductView(CartProduct.EMPTY,"",false)
    }
}
