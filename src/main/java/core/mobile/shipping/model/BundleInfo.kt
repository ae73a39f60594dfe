/*
 * JSON-mapped bundle entry pairing an item with its quantity and unit price.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BundleInfo(
    val item: Item?,
    val quantity: Quantity?,
    val unitPrice: UnitPrice?,
)
