/*
 * Renders GiftCardDisabledForCoupon with three fixed strings and an empty list, and passes no
 * callbacks.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable

/**
 * Preview of GiftCardDisabledForCoupon.
 */
internal object GiftCardPreview7 {
    
    @Composable
    fun Content() {
        GiftCardDisabledForCoupon(
            "CL",
            "3232",
            "4546 5434 2345",
            emptyList()
        )
    }
}
