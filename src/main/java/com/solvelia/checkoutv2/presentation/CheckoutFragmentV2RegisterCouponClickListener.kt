/*
 * Out-of-stock listener that, when the user taps continue, applies the coupon from the event
 * pair's second item through the checkout view model.
 */
package com.solvelia.checkoutv2.presentation

import com.solvelia.R
import com.solvelia.checkoutv2.presentation.adapter.coupon.SolveliaCouponAdapterItem
import com.solvelia.checkoutv2.presentation.listener.CouponComponentEvent

import kotlin.Pair

import cart.CartOutOfStockListener

internal class CheckoutFragmentV2RegisterCouponClickListener(
    private val fragment: CheckoutFragmentV2,
    private val event: Pair<CouponComponentEvent, SolveliaCouponAdapterItem>
) :
    CartOutOfStockListener {
    override fun onContinueCartOutOfStockButtonClick() {
        // When offline, the coupon is not applied and a no-internet snackbar is shown instead.
        if (fragment.isNetworkConnected) {
            fragment.checkoutViewModel.continueWithCoupon(event.second.id, event.second.title)
        } else fragment.showSnackbar(R.string.no_internet_connection)
    }
}
