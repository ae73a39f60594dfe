/*
 * Three nullable lists of CartLineIdWithDeliveryGroupId, read from JSON keys spelled exactly as
 * the upper-case property names.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncompatibleCartLinesWithDeliveryGroup(
    val CMR_POINT: List<CartLineIdWithDeliveryGroupId>?,
    val GIFT_CARD: List<CartLineIdWithDeliveryGroupId>?,
    val PAY_AT_AGENCY: List<CartLineIdWithDeliveryGroupId>?
)
