/*
 * Shapes the add-to-cart request body for Moshi's generated adapters. Data wraps a cart whose
 * lines each pair an item and a quantity with optional grouping, pricing and custom-info fields.
 */
package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apiresponse.CustomInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAddToCartRequest(
    val data: Data,
    val metadata: MetaData
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        val cart: Cart
    )

    @JsonClass(generateAdapter = true)
    data class Cart(
        val cartLines: List<CartLineItem>?
    )

    /**
     * Every field after quantity defaults to null, so a line can be built from item and quantity
     * alone.
     */
    @JsonClass(generateAdapter = true)
    data class CartLineItem(
        val item: Item,
        val quantity: Quantity,
        val compatibilityGroup: Int? = null,
        val cartLineNumber: String? = null,
        val priceGroup: String? = null,
        val parentLineNumber: String? = null,
        val priceType: String? = null,
        val unitPrice: UnitPrice? = null,
        val customInfo: List<CustomInfo>? = null
    )

    /**
     * The amount parts are carried as strings, not numbers.
     */
    @JsonClass(generateAdapter = true)
    data class UnitPrice(
        val currency: String,
        val centAmount: String,
        val fraction: String
    )
}
