/*
 * Pairs the total price with discountedOUPrice; EMPTY sets both to Price.EMPTY, while parsed
 * values may be null.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import com.squareup.moshi.JsonClass
import core.mobile.totalprices.Price

@JsonClass(generateAdapter = true)
data class TotalCostDetails(
  val price: Price?,
  val discountedOUPrice: Price?,
) {
  companion object {
    val EMPTY = TotalCostDetails(
      price = Price.EMPTY,
      discountedOUPrice = Price.EMPTY,
    )
  }
}
