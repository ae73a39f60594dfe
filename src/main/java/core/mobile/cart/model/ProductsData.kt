/*
 * Bundles a product count, a price string and the product items, with an empty default.
 */
package core.mobile.cart.model

data class ProductsData(
    val count: Int,
    val price: String,
    val products: List<CartProductItem>
) {
    companion object {
        val EMPTY = ProductsData(
            count = 0,
            price = "",
            products = listOf()
        )
    }
}
