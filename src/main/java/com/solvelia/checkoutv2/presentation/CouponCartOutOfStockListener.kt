/*
 * Handles the continue button of the cart out-of-stock prompt for a pending coupon event. When
 * online, it applies the event item's coupon by its id and title; when offline, it shows a network
 * error snackbar.
 */
package com.solvelia.checkoutv2.presentation

import androidx.lifecycle.viewModelScope
import app.checkout2.CouponApplyLauncher
import kotlinx.coroutines.launch
import cart.CartOutOfStockListener
import com.solvelia.checkoutv2.presentation.adapter.coupon.SolveliaCouponAdapterItem
import com.solvelia.checkoutv2.presentation.listener.CouponComponentEvent
import kotlin.Pair

class CouponCartOutOfStockListener(private val fragment: CheckoutFragmentV2, private val event: Pair<CouponComponentEvent, SolveliaCouponAdapterItem>) : CartOutOfStockListener {

    override fun onContinueCartOutOfStockButtonClick() {
        // Connectivity is checked at click time, not when the listener is created.
        if (fragment.isNetworkConnected) {
            fragment.checkoutViewModel.let {
                // Runs in viewModelScope, so the request lives until the view model is cleared
                // rather than ending with the fragment's view.
                it.viewModelScope.launch(
                    block = CouponApplyLauncher(it, event.second.id, event.second.title, null)
                )
            }
        } else {
            fragment.showSnackbar(com.solvelia.checkoutv2.R.string.error_network_unreachable)
        }
    }
}
