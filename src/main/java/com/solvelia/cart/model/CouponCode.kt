/*
 * Plain value holding only a code string; unlike Coupon, it is not Serializable.
 */
package com.solvelia.cart.model

data class CouponCode(
    val code : String
)
