/*
 * Holds the nullable delivery price, items, count and initial price as read from JSON, plus an
 * EMPTY instance whose fields are all non-null.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import com.squareup.moshi.JsonClass
import core.mobile.totalprices.Price

@JsonClass(generateAdapter = true)
data class Deliveries(
    val price: Price?,
    val items: List<DeliveryItem>?,
    val deliveriesCount: Int?,
    val initialPrice: Price?
) {
    companion object {
        val EMPTY = Deliveries(Price.EMPTY, emptyList(), 0, Price.EMPTY)
    }
}
