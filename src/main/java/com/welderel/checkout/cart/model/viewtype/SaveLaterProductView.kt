/*
 * Bundles saved-for-later products, their add-to-cart label and optional pagination into one cart
 * list row of type SAVE_LATER_PRODUCTS.
 */
package com.welderel.checkout.cart.model.viewtype

import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.savelater.SFLPagination

data class SaveLaterProductView(var saveLaterProduct: List<CartProduct>,
                                var addToCartTitle: String,
                                var sflPagination: SFLPagination?) : CartViewType {
    companion object {
        /**
         * One shared instance, so any change to its var fields reaches every holder of EMPTY.
         */
        val EMPTY = SaveLaterProductView(ArrayList(), "", SFLPagination.EMPTY)
    }

    override fun type(): CartViewType.Type {
        return CartViewType.Type.SAVE_LATER_PRODUCTS
    }
}
