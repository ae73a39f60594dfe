package carousel

/**
 * The product carousels of the home and product pages. Each carousel's view state reports its
 * type, and the cross-selling view picks its header text by it.
 */
enum class CarouselType {
    BUY_IT_AGAIN,
    RECOMMENDED,
    VAS,
    BEST_SELLER,
}
