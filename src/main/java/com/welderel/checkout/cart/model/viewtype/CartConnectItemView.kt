/*
 * Cart row wrapping any CartProductType, with a flag for drawing a divider above it.
 */
package com.welderel.checkout.cart.model.viewtype

data class CartConnectItemView(
    val cartConnectProductView: CartProductType,
    val shouldShowTopDivider: Boolean
):CartViewType {

    override fun type() = CartViewType.Type.CART_CONNECT_ITEM_VIEW
}
