/*
 * Six nullable string fields, brandName through variantId, that Moshi maps to and from JSON.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Item(
    val brandName: String?,
    val displayName: String?,
    val imageUrl: String?,
    val productId: String?,
    val productType: String?,
    val variantId: String?
)
