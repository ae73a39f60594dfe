/*
 * Common type for the sections of the order confirmation header; each section reports a Type.
 */
package core.mobile.order.viewstate

interface SOOrderConfirmComponentViewState {

    fun type(): Type

    enum class Type {
        ORDER_CONFIRM_HEADER_BASIC_INFO,
        ORDER_CONFIRM_HEADER_TRACKING,
        ORDER_CONFIRM_HEADER_PRICE;

        /**
         * The code is the position in the declaration order, so reordering the constants changes
         * every code.
         */
        fun value(): Int {
            return ordinal
        }

        companion object {
            /**
             * Reverses value(), so from(1) gives ORDER_CONFIRM_HEADER_TRACKING; any value outside
             * 0..2 throws ArrayIndexOutOfBoundsException.
             */
            fun from(value: Int): Type {
                return values()[value]
            }
        }
    }
}
