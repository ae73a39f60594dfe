package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.payment.PaymentOption

import gc.s_2

/**
 * cart may be null or absent, but paymentOptions is required.
 */
@s_2(generateAdapter = true)
data class CouponData(
    val cart: Cart?,
    val paymentOptions: List<PaymentOption>
)
