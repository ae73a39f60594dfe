package carousel

/**
 * The product carousels of the home and product screens. A carousel row's view type is its
 * ordinal, read back with getTypeFromOrdinal.
 */
enum class CarouselType {
    BEST_SELLER,
    BUY_IT_AGAIN,
    RECOMMENDED,
    VAS;

    companion object {
        /** The carousel whose ordinal is [ordinal], or null when no carousel has it. */
        @JvmStatic
        fun getTypeFromOrdinal(ordinal: Int): CarouselType? = values().getOrNull(ordinal)
    }
}
