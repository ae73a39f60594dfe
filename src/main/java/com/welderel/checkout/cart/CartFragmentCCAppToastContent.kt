/*
 * Draws the cart's toasts as Compose content: a full-size box holds a toast host, which shows each
 * toast from the cart view model's toast state through AppToast.
 */
package com.welderel.checkout.cart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dimens.Dimens
import app.dialpad.AppToast
import app.dialpad.ToastHost

/** Hosts the cart's toasts inside a box that fills the available space. */
internal class CartFragmentCCAppToastContent(private val fragment: CartFragmentCC) {

    @Composable
    operator fun invoke() {
        val cartFragment = fragment
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = androidx.compose.ui.Alignment.TopStart
        ) {
            // align(TopCenter) places the host at the top center, overriding the box's TopStart
            // alignment for this child, and Dimens.l pads it away from the edges.
            ToastHost(
                hostState = cartFragment.cartViewModel.toastState,
                modifier = Modifier.padding(Dimens.l).align(androidx.compose.ui.Alignment.TopCenter)
            ) { toastData ->
                AppToast(toastData)
            }
        }
    }
}
