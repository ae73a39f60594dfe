/*
 * Holds a coupon response made of an optional cart and a required list of payment options, with a
 * Moshi-generated adapter.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.payment.PaymentOption

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponData(
    val cart: Cart?,
    val paymentOptions: List<PaymentOption>
)
