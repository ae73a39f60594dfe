/*
 * Product entries expose a kind tag and an id.
 */
package com.welderel.checkout.cart.model.viewtype

interface CartProductType {
    fun type(): Type
    val cartProductId: String
    enum class Type {
        CART_PRODUCTS,
        CONNECT_CART_ITEM;

        companion object {
            /**
             * Indexes by ordinal, so 1 gives CONNECT_CART_ITEM; out-of-range values throw.
             */
            fun from(value: Int): Type = Type.values()[value]
        }
    }
}
