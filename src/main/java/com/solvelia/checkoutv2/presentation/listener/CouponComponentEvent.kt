/*
 * Event kinds for coupon actions in the checkout coupon component.
 */
package com.solvelia.checkoutv2.presentation.listener

enum class CouponComponentEvent {
    APPLY_COUPON,
    ENTER_COUPON,
    REMOVE_COUPON
}
