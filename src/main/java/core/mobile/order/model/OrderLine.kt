/*
 * Holds one order line's product, pricing, quantity and seller details as an immutable value,
 * which Moshi reads and writes through a JSON adapter. Only price and quantity are non-null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderLine(
	val brandName: String?,
	val colorGroup: String?,
	val description: String?,
	val displayName: String?,
	val hierarchy: String?,
	val id: String?,
	val imageUrl: String?,
	val isBroken: Boolean?,
	val lineNumber: String?,
	val price: Price,
	val quantity: Int,
	val size: String?,
	val sku: String?,
	val type: String?,
	val upc: String?,
	val url: String?,
	val connect: Connect?,
	val sellerId: String?,
	val sellerName: String?,
	val parentSku: String?,
	val GSCCategoryId: String?,
	val merchantCategoryId: String?
)
