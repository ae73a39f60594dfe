/*
 * Callbacks the checkout fragment uses to have its host show coupon error sheets, full-screen
 * errors and toasts.
 */
package com.solvelia.checkoutv2.presentation

import android.os.Bundle
import com.solvelia.model.ErrorModel

interface CheckoutFragmentListener {
    fun showCouponErrorBottomSheet(bundle: Bundle)
    fun showDefaultFullScreenError(errorModel: ErrorModel)
    fun showCouponAppliedToast()
    fun showCustomErrorToast()
}
