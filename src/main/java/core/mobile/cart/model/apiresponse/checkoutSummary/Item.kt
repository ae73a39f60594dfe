/*
 * Describes one line item of a checkout summary: name, quantity as text, image source, three
 * prices, and lists of warranty and service prices. EMPTY uses empty strings, Price.EMPTY and
 * empty lists.
 */
package core.mobile.cart.model.apiresponse.checkoutSummary

import core.mobile.totalprices.Price
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
    val name: String?,
    val quantity: String?,
    val imageSrc: String?,
    val price: Price?,
    val discountedPrice: Price?,
    val discountedOUPrice: Price?,
    val warrantyPrices: List<Price>?,
    val servicePrices: List<Price>?
) {
    companion object {
        val EMPTY = Item(
            name = "",
            quantity = "",
            imageSrc = "",
            price = Price.EMPTY,
            discountedPrice = Price.EMPTY,
            discountedOUPrice = Price.EMPTY, warrantyPrices = listOf(),
            servicePrices = listOf(),
        )
    }
}
