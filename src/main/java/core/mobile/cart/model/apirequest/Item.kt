/*
 * Cart item reference in which variantId is required and the seller, product and offering ids
 * default to null.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
    val variantId: String,
    val sellerId: String? = null,
    val productId: String? = null,
    val offeringId: String? = null
)
