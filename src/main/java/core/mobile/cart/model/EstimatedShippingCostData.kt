/*
 * Holds a shipping cost estimate and its post-discount value, both as preformatted strings.
 */
package core.mobile.cart.model

data class EstimatedShippingCostData(val title: String,
                                     val estimatedShippingCost: String,
                                     val shippingCostAfterDiscount: String) {

    companion object {
        /**
         * Fallback with an empty title and "Gratis" as the cost.
         */
        val EMPTY = EstimatedShippingCostData(title = "",
                estimatedShippingCost = "Gratis",
                shippingCostAfterDiscount = "")
    }
}
