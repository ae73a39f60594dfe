/*
 * Row models report their cart list kind through type().
 */
package com.welderel.checkout.cart.model.viewtype

interface CartViewType {
    enum class Type {
        BANNER_VIEW,
        ALERT_VIEW,
        SELLER_ITEMS_VIEW,
        SAVE_LATER_LABEL,
        SAVE_LATER_PRODUCTS,
        RECO_PRODUCT_VIEW,
        EMPTY_CART,
        CART_CUSTOMER_SUPPORT_VIEW,
        SELLER_GROUP_HEADER,
        CART_ITEM_VIEW,
        CART_CONNECT_ITEM_VIEW,
        SELLER_GROUP_FOOTER;

        companion object {
            /**
             * Maps an ordinal back to its kind, for example 2 gives SELLER_ITEMS_VIEW; an
             * out-of-range value throws.
             */
            fun from(value: Int) = values()[value]
        }
    }

    fun type(): Type
}
