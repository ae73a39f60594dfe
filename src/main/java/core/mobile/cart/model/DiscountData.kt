/*
 * Holds a cart's discount summary, with amounts kept as preformatted strings rather than numbers.
 */
package core.mobile.cart.model

data class DiscountData(val count: Int = 0,
                        val discountAmount: String,
                        val discounts: List<Discount>,
                        val discountTitle: String = "",
                        val amountReminder: String = "") {

    companion object {
        /**
         * Default with no discounts, whose amount shows the literal "Gratis".
         */
        val EMPTY = DiscountData(
                count = 0,
                discountAmount = "Gratis",
                discounts = emptyList()
        )
    }
}
