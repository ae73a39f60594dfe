/*
 * Pairs a price type label with its UnitPrice, both of them nullable.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductPrice(
    val type: String?,
    val price: UnitPrice?
)
