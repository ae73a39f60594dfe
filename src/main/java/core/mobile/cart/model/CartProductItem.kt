/*
 * Holds the display data for one cart item. Every value, including quantity and prices, is kept as
 * a string, and warranty and additional service prices are lists.
 */
package core.mobile.cart.model

data class CartProductItem(
    val name: String,
    val quantity: String,
    val imageSrc: String,
    val price: String,
    val discountedPrice: String,
    val cmrPrice: String,
    val warrantyPrices: List<String>,
    val additionalServicePrices: List<String>
) {
    companion object {
        /**
         * A blank item with every string empty and both lists empty. Because this is a data class,
         * an item can be checked against this placeholder with ==.
         */
        val EMPTY = CartProductItem(
            name = "",
            quantity = "",
            imageSrc = "",
            price = "",
            discountedPrice = "",
            cmrPrice = "",
            warrantyPrices = listOf(),
            additionalServicePrices = listOf()
        )
    }
}
