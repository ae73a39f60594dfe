/*
 * Cart identifier with an optional coupon id, which defaults to null when omitted.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponCart(
    val cartId: String,
    val couponId: String? = null,
)
