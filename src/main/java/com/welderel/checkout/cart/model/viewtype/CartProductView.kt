/*
 * Wraps a CartProduct with mutable per-line UI state (chosen warranty, services, error and limit
 * flags) plus seller display data, and identifies itself as a CART_PRODUCTS row keyed by its cart
 * line id.
 */
package com.welderel.checkout.cart.model.viewtype

import com.welderel.checkout.cart.model.ExtraWarranty
import core.mobile.cart.model.CartProduct

data class CartProductView(
    val cartProduct: CartProduct,
    var selectedWarranty: ExtraWarranty = ExtraWarranty.EMPTY,
    var selectedService: ExtraWarranty = ExtraWarranty.EMPTY,
    var multipleSelectedServices: List<ExtraWarranty> = listOf(),
    var hasCartMaxQuantityReached: Boolean,
    var isShowCartLineErrorView: Boolean = false,
    var hasInternationalProductRestrictionAlert: Boolean = false,
    val sellerImgUrl: String,
    val shouldHideSellerView: Boolean
) : CartProductType {
    override fun type() = CartProductType.Type.CART_PRODUCTS

    override val cartProductId get() = cartProduct.cartItemId.cartLineId

    companion object {
        /**
         * Placeholder built from positional arguments, so reordering the constructor parameters
         * silently changes which field each value fills.
         */
        val EMPTY = CartProductView(
            CartProduct.EMPTY,
            ExtraWarranty.EMPTY,
            ExtraWarranty.EMPTY,
            listOf(),
            false,
            false,
            false,
            "",
            false
        )
    }
}
