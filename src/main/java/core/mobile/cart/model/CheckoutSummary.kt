/*
 * Gathers a cart's checkout figures: an item count, a long timestamp, and nested data objects for
 * total amount, estimated shipping, products, discount and delivery options.
 */
package core.mobile.cart.model

data class CheckoutSummary(
    val cartCount: Int,
    val totalAmountData: TotalAmountData,
    val estimatedShippingCostData: EstimatedShippingCostData,
    val productsData: ProductsData,
    val discountData: DiscountData,
    val deliveryOptionsData: DeliveryOptionsData,
    val currentTime: Long
) {
    companion object {
        /**
         * The blank summary is built from each nested type's own EMPTY value, with the count and
         * time set to zero. Any comparison against it therefore depends on those nested
         * placeholders.
         */
        val EMPTY = CheckoutSummary(
            cartCount = 0,
            totalAmountData = TotalAmountData.EMPTY,
            estimatedShippingCostData = EstimatedShippingCostData.EMPTY,
            productsData = ProductsData.EMPTY,
            discountData = DiscountData.EMPTY,
            deliveryOptionsData = DeliveryOptionsData.EMPTY,
            currentTime = 0L
        )
    }
}
