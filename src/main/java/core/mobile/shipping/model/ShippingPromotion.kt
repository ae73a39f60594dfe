/*
 * Holds a promotion id and description pair, with EMPTY as a blank placeholder.
 */
package core.mobile.shipping.model

data class ShippingPromotion(
    val id: String = "",
    val description: String = ""
) {
    companion object {
        val EMPTY = ShippingPromotion("", "")
    }
}
