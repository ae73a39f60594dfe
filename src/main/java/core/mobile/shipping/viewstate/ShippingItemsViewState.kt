/*
 * Lists the kinds of rows that a shipping screen's view states report through type().
 */
package core.mobile.shipping.viewstate

interface ShippingItemsViewState {
    fun type(): Type

    enum class Type {
        ALERT,
        HEADER,
        FILTER,
        PRODUCT,
        WARRANTY,
        SERVICE,
        CONTINUE_BUTTON,
        PRODUCT_HEADER,
        CART_ITEMS,
        TOTAL_PRICE,
        COUPON,
        FOOTER;

        companion object {
            fun from(value: Int): Type {
                // Looks up by ordinal, so 0 gives ALERT and 11 gives FOOTER; other values throw.
                return values()[value]
            }
        }
    }
}
