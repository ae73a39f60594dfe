/*
 * Wraps nullable coupon data; Moshi builds its JSON adapter from the annotation.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCouponCartResponse(val data: CouponData?)
