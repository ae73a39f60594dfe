/*
 * Stateless row model for the empty-cart state; EMPTY offers a shared instance.
 */
package com.welderel.checkout.cart.model.viewtype

class EmptyCartViewType : CartViewType {
    override fun type() = CartViewType.Type.EMPTY_CART

    companion object {
        val EMPTY = EmptyCartViewType()
    }
}
