/*
 * Holds a discount's title, discounted price and type, all as plain strings.
 */
package core.mobile.cart.model

data class Discount(
    val title: String,
    val discountedPrice: String,
    val type: String,
) {

    companion object {
        val EMPTY: Discount = Discount("", "", "")
    }
}
