/*
 * Holds the products part of the summary: its price, the item list and the product count, all
 * nullable.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import com.squareup.moshi.JsonClass
import core.mobile.totalprices.Price

@JsonClass(generateAdapter = true)
data class Products(
  val price: Price?,
  val items: List<Item>?,
  val productsCount: Int?,
) {
  companion object {
    val EMPTY = Products(
      price = Price.EMPTY,
      items = emptyList(),
      productsCount = 0,
    )
  }
}
