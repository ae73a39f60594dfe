/*
 * Cart row wrapping a product entry with a top-divider flag and its position index.
 */
package com.welderel.checkout.cart.model.viewtype

data class CartItemView(
    val cartProductItem: CartProductType,
    val shouldShowTopDivider: Boolean,
    val cartItemPosition :Int
):CartViewType {

    override fun type() = CartViewType.Type.CART_ITEM_VIEW
}
