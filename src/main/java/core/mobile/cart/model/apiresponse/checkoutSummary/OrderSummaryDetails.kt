/*
 * Holds the checkout order summary: price totals, products, deliveries, discounts and estimated
 * delivery cost, each nullable.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderSummaryDetails(
  val price: TotalCostDetails?,
  val products: Products?,
  val deliveries: Deliveries?,
  val discounts: Discounts?,
  val cartEstimatedDelivery: EstimatedShippingCostDetails?,
) {
  companion object {
    /**
     * EMPTY fills every section with that section's own EMPTY rather than null.
     */
    val EMPTY = OrderSummaryDetails(
      price = TotalCostDetails.EMPTY,
      products = Products.EMPTY,
      deliveries = Deliveries.EMPTY,
      discounts = Discounts.EMPTY,
      cartEstimatedDelivery = EstimatedShippingCostDetails.EMPTY,
    )
  }
}
