/*
 * Holds a delivery option's title with its original and discounted prices, all as text.
 */
package core.mobile.cart.model

data class DeliveryOption(
    val title: String,
    val originalPrice: String,
    val discountedPrice: String,
) {

    companion object {
        val EMPTY: DeliveryOption = DeliveryOption("", "", "")
    }
}
