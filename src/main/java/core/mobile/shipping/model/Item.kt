/*
 * Holds one product entry with every field nullable, so JSON missing any key still yields an Item;
 * ItemJsonAdapter converts it.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
    val imageUrl: String?,
    val productId: String?,
    val productType: String?,
    val variantId: String?,
    val displayName: String?,
    val brandId: String?,
    val brandName: String?,
    val sellerId: String?,
    val attributes : Attribute?,
    val globalCategory : String?
)
