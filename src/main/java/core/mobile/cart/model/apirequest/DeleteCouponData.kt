/*
 * Request body that carries a coupon cart and an optional list of unsaved payment methods, which
 * defaults to null.
 */
package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteCouponData(

	val cart: CouponCart,

	var unsavedPaymentMethods: List<UnsavedPaymentMethod>? = null
)
