package core.mobile.cart.model.savelater

/**
 * Represent the type of item in the Save For Later list (detail, product or alert)
 */
interface SaveLaterItemType {
    fun type(): Type

    enum class Type {
        SAVE_LATER_DETAIL,
        PRODUCTS,
        ALERTS;

        companion object {
            /**
             * Maps by ordinal, so reordering constants changes results; an out-of-range value
             * throws.
             */
            fun from(value: Int): Type = Type.values()[value]
        }
    }
}
