/*
 * Holds the label and two prices of one delivery line, all nullable; EMPTY uses an empty label and
 * Price.EMPTY for both prices.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import com.squareup.moshi.JsonClass
import core.mobile.totalprices.Price

@JsonClass(generateAdapter = true)
data class DeliveryItem(
    val label: String?,
    val price: Price?,
    val initialPrice: Price?
) {
    companion object {
        val EMPTY = DeliveryItem("", Price.EMPTY, Price.EMPTY)
    }
}
