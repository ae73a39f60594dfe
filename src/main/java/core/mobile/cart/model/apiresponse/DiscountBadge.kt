/*
 * A discount badge's colors, numeric value and text, each of which may be null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountBadge(
    val textColor: String?,
    val discountValue: Int?,
    val discountText: String?,
    val backgroundColor: String?
)
