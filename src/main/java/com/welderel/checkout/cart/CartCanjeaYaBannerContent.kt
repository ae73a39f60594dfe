/*
 * Shows the Canjea Ya promo banner with text from the cart remote config, or an empty string when
 * that text is null.
 */
package com.welderel.checkout.cart

import androidx.compose.runtime.Composable
import com.welderel.checkout.cart.compose.CanjeaYaBanner

class CartCanjeaYaBannerContent(private val cartFragment: CartFragmentCC) {

    @Composable
    fun Content() {
        val text = cartFragment.firebaseRemoteConfigManager.catalystCartConfig.promoCanjeaYaBannerText
        CanjeaYaBanner(text ?: "")
    }
}
