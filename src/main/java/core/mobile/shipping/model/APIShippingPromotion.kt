/*
 * Holds a shipping promotion's id, text and list of TotalPromotions, all optional.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIShippingPromotion(
    val id: String?,
    val description: String?,
    val totalPromotions: List<TotalPromotions>?
)
