/*
 * Receives help-center navigation requests, either native or by URL and title.
 */
package com.solvelia.checkoutv2.presentation.coupon.couponerror

interface CouponErrorBottomSheetInterface {
    fun navigateToHelpCenter(
        navigateToNativeHelpCenter: Boolean = false,
        url: String = "",
        title: String = ""
    )
}
