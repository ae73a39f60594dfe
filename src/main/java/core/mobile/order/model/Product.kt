/*
 * Holds four nullable parts, and the annotation has Moshi serialize it through ProductJsonAdapter.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class Product(
    val additionalServices: List<Any>?,
    val item: Item?,
    val quantity: Quantity?,
    val unitPrice: UnitPrice?,
)
