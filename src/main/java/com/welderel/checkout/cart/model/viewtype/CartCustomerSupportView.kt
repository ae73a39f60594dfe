/*
 * Cart row for the customer support section with no state; EMPTY is one shared instance.
 */
package com.welderel.checkout.cart.model.viewtype

class CartCustomerSupportView : CartViewType {

    override fun type() = CartViewType.Type.CART_CUSTOMER_SUPPORT_VIEW
    companion object {
        val EMPTY = CartCustomerSupportView()
    }
}
