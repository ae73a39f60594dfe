/*
 * Tags cart list entries as a cart detail block or a product.
 */
package core.mobile.cart.model

interface CartItemType {
    fun type(): Type

    enum class Type {
        CART_DETAIL,
        PRODUCT;

        companion object {
            /**
             * Looks up by ordinal, so 0 gives CART_DETAIL, 1 gives PRODUCT, and anything else
             * throws.
             */
            fun from(value: Int): Type = Type.values()[value]
        }
    }
}
