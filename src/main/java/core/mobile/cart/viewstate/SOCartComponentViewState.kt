/*
 * Defines the contract every cart row state implements, naming its kind through a Type whose
 * ordinal doubles as its integer value.
 */
package core.mobile.cart.viewstate

interface SOCartComponentViewState {

    fun type(): Type

    enum class Type {
        CART_HEADER,
        CART_PRODUCTS_TOTAL_PRICE_INFO,
        CART_PRICES_INFO_HEADER,
        CART_DELETE_POD,
        CART_PRODUCT_INFO,
        CART_CROSS_SELLING_LIST,
        CART_ADDITIONAL_CART_INFO,
        CART_SAVED_FOR_LATER;

        fun value() = ordinal

        companion object {
            /**
             * Indexes into values(), so from(0) gives CART_HEADER; reordering entries changes this
             * mapping, and an out-of-range value throws ArrayIndexOutOfBoundsException.
             */
            fun from(value: Int): Type {
                return values()[value]
            }
        }
    }
}
