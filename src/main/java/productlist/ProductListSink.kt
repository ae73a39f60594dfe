package productlist

/**
 * Receives the products a carousel shows on screen: [productList] holds the visible items, the
 * first of them at [position] of the carousel.
 */
interface ProductListSink {
    fun publishProducts(position: Int, productList: ArrayList<*>)
}
