/*
 * Holds one coupon from the cart API response; every field is nullable, so absent or null JSON
 * values are accepted.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coupon(
    val couponId: String?,
    val couponDescription: String?,
    val status: String?,
    val disableReasons: List<String>?,
    val incompatibileCartLineIds: List<String>?,
    val incompatibleDeliveryGroupsForCoupon: List<IncompatibleDeliveryGroupsForCouponItem>?
)
