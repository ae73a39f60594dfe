/*
 * Holds an additional service's cart line ids, item, quantity, unit price and price list, all
 * nullable.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalService(
    val cartLineId: String?,
    val item: Item?,
    val parentLineId: String?,
    val quantity: Quantity?,
    val unitPrice: UnitPrice?,
    val prices: List<ProductPrice>?
)
