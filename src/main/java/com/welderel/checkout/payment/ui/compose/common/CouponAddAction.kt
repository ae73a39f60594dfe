package com.welderel.checkout.payment.ui.compose.common

/**
 * The tap action of the coupon row: a coupon can only be added while none is applied and no
 * description is shown (the same test CouponView makes). app.checkout.theme.AddToCartRetry kind 2
 * runs it.
 */
fun invokeAddCouponIfEmpty(description: String, isApplied: Boolean, onAddCoupon: () -> Unit) {
    if (!isApplied) {
        if (description.isEmpty()) {
            onAddCoupon()
        }
    }
}
