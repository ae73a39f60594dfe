/*
 * Receives the sheet's close and help-center taps from its view model.
 */
package com.solvelia.checkoutv2.presentation.coupon.couponerror

interface CouponErrorBottomSheetNavigator {

    fun onCloseClick()
    fun onHelpCenterLinkClick()
}
