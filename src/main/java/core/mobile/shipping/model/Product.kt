/*
 * Holds one product line read from JSON; every property is nullable, so an absent or null key
 * leaves that property null instead of failing the parse.
 */
package core.mobile.shipping.model

import core.mobile.cart.model.apiresponse.CustomInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Product(
    val additionalServices: List<AdditionalService>?,
    val cartLineId: String?,
    val bundleInfo: BundleInfo?,
    val isBundled: Boolean?,
    val isPartOfBundle: Boolean?,
    val item: Item?,
    val unitPrice: UnitPrice?,
    val quantity: Quantity?,
    val prices: List<ProductPrice>?,
    val customInfo: List<CustomInfo>?,
    val isCcOnly: Boolean?,
    val parentLineId: String?,
    val bundleLine: Boolean?
)
