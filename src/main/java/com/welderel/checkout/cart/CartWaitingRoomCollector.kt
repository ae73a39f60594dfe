/*
 * Drives the cart's waiting-room gate while the view model's shouldListenFlow is true. A loading
 * state shows a progress dialog. A waiting result shows the web view once and schedules another
 * API call. Leaving the room or an error hides the web view, clears shouldListenFlow and navigates
 * on. Once that flag is cleared, later emissions and pending polls do nothing.
 */
package com.welderel.checkout.cart

import androidx.core.view.isVisible
import core.mobile.cart.viewstate.WaitingRoomViewState
import core.mobile.common.ResponseState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class CartWaitingRoomCollector(
    private val cartFragment: CartFragmentCC,
    private val scope: kotlinx.coroutines.CoroutineScope,
) : kotlinx.coroutines.flow.FlowCollector<ResponseState<WaitingRoomViewState>> {

    override suspend fun emit(value: ResponseState<WaitingRoomViewState>) {
        val it = value
        // Once the flag is false, every state is ignored, so a repeated emission after navigation
        // can't navigate a second time.
        if (cartFragment.cartViewModel.shouldListenFlow) {
            when (it) {
                is ResponseState.Loading -> cartFragment.showProgressDialog()
                is ResponseState.Success -> {
                    cartFragment.dismissProgressDialog()
                    // Any successful response enables the continue button, whether the user is
                    // waiting or not.
                    cartFragment.cartViewModel.isContinueButtonEnabled.value = true
                    if (it.response.inWaitingRoom) {
                        val binding = (cartFragment.activity as? CartActivity)?.viewDataBinding
                        // Checking visibility first stops repeated waiting results from reloading
                        // the web view on every poll.
                        val isAlreadyVisible = binding?.waitingRoomWebView?.isVisible == true
                        if (!isAlreadyVisible) {
                            (cartFragment.activity as? CartActivity)?.viewDataBinding?.waitingRoomWebView?.isVisible =
                                true
                            cartFragment.waitingRoomWebView()
                        }
                        // Poll the waiting room again once the refresh interval has passed
                        scope.launch {
                            // For example, a refreshIntervalSeconds of 30 becomes a 30-second
                            // delay before the next call.
                            val refreshTime = it.response.refreshIntervalSeconds.seconds
                            delay(refreshTime)
                            // Checked again after the delay, since an error or exit may have
                            // closed the gate in the meantime.
                            if (cartFragment.cartViewModel.shouldListenFlow) {
                                cartFragment.cartViewModel.callCloudflareWaitingRoomApi()
                            }
                        }
                    } else {
                        (cartFragment.activity as? CartActivity)?.viewDataBinding?.waitingRoomWebView?.isVisible =
                            false
                        // Cleared before navigating, so a poll still waiting on its delay finds
                        // the flag false and skips the call.
                        cartFragment.cartViewModel.shouldListenFlow = false
                        cartFragment.navigateToShippingOrOnePage()
                    }
                }

                is ResponseState.Error -> {
                    cartFragment.dismissProgressDialog()
                    (cartFragment.activity as? CartActivity)?.viewDataBinding?.waitingRoomWebView?.isVisible =
                        false
                    cartFragment.cartViewModel.shouldListenFlow = false

                    cartFragment.navigateToShippingOrOnePage()
                }
                ResponseState.Idle -> {}
            }
        }
    }
}
