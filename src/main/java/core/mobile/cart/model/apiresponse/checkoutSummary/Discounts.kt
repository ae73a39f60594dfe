/*
 * Holds the discount part of a checkout summary: price, discount entries and count, all nullable,
 * plus a non-null EMPTY placeholder.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import core.mobile.totalprices.Price
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Discounts(
    val price: Price?,
    val items: List<DiscountItem>?,
    val discountsCount: Int?
) {
    companion object {
        val EMPTY = Discounts(
            price = Price.EMPTY,
            items = listOf(),
            discountsCount = 0,
        )
    }
}
