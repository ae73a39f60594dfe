/*
 * Holds one alert entry from a cart API response: codes, severity, message text, previous and
 * current prices, item and quantity details, and context entries. Every property is nullable, so
 * any key may be missing from the JSON without failing the parse.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.shipping.model.Item
import core.mobile.shipping.model.ProductPrice
import core.mobile.shipping.model.UnitPrice
import core.mobile.totalprices.Price
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to serialize this class with ApiAlertItemJsonAdapter instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class ApiAlertItem(
    val cartLineId: String?,
    val alertCode: String?,
    val messageType: String?,
    val domain: String?,
    val message: String?,
    val alertSeverity: String?,
    val previousValue: Price?,
    val currentValue: Price?,
    val item: Item?,
    val unitPrice: UnitPrice?,
    val prices: List<ProductPrice>?,
    val requestedQuantity: Quantity?,
    val promisedQuantity: Quantity?,
    val reservedQuantity: Quantity?,
    val priceGroup: String?,
    val priceType: String?,
    val reasonCode: String?,
    val variantId: String?,
    val productDescription: String?,
    val context: List<Context>?
)
