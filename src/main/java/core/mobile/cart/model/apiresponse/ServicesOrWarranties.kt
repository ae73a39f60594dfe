/*
 * A service or warranty entry as parsed by Moshi: naming and product identifiers, quantity, unit
 * price, a selected flag and a cart line id, each nullable.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.totalprices.Price
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServicesOrWarranties(
    val name: String?,
    val productDescription: String?,
    val productId: String?,
    val productType: String?,
    val variantId: String?,
    val quantity: Quantity?,
    val unitPrice: Price?,
    val selected: Boolean?,
    val cartLineId: String?

)
