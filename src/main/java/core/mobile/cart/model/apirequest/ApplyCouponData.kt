/*
 * Request body for applying a coupon: the coupon's cart plus optional unsaved payment methods.
 */
package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplyCouponData(
    val cart: CouponCart,
    var unsavedPaymentMethods: List<UnsavedPaymentMethod>? = null
)
